/*
 * Serves lists of ResponseItem through a read-through cache keyed by ClientInfoRequest. getOrFetch
 * answers from the cache on a hit and otherwise calls fetchFromApi, whose Single stores the list
 * under the request once the API call succeeds. clear() empties the cache so the next read goes to
 * the network.
 */
package app.remote;

import api.QueueServiceContract;
import api.response.ResponseItem;
import api2.CorporateApi;
import app.request.ClientInfoRequest;
import cache.Cache;
import io.reactivex.Single;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CachedItemsRepository implements QueueServiceContract {
    private final CorporateApi api;
    private final Cache<ClientInfoRequest, List<ResponseItem>> cache;

    public CachedItemsRepository(CorporateApi api, Cache<ClientInfoRequest, List<ResponseItem>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Passes the emitted value to the listener; this is the doOnSuccess callback.
     */
    private static void consumeQuietly(Function1 listener, Object value) {
        listener.invoke(value);
    }

    @Override
    public Object execute(Object request) {
        // Any argument that is not a ClientInfoRequest fails here with ClassCastException.
        return getOrFetch((ClientInfoRequest) request);
    }

    @Override
    public void clear() {
        cache.clear();
    }

    public Single<List<ResponseItem>> fetchFromApi(ClientInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is not sent to the API; it is only the cache key, so different requests
        // store the same remote list under separate keys.
        Single source = api.getConstructionDocs();
        // Stores the fetched list in the cache under the request.
        final class CachingListener extends Lambda implements Function1 {
            CachingListener() {
                super(1);
            }

            public final void storeList(List<ResponseItem> list) {
                Cache cache = CachedItemsRepository.this.cache;
                Intrinsics.checkNotNull(list);
                // Runs only on success; an error leaves the cache as it was, so the next call
                // retries.
                cache.put(request, list);
            }

            @Override
            public Object invoke(Object value) {
                storeList((List) value);
                return Unit.INSTANCE;
            }
        }
        Function1 listener = new CachingListener();
        Single result = source.doOnSuccess(value -> consumeQuietly(listener, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    public Single<List<ResponseItem>> getOrFetch(ClientInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Null means a miss, while an empty list counts as a hit; calls made before a fetch
        // succeeds each reach the API.
        List cached = cache.get(request);
        if (cached != null) {
            Single source = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(source, "just(...)");
            return source;
        }
        return fetchFromApi(request);
    }
}
