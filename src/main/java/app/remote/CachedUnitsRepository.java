/*
 * Keeps the contractor list in one field: getOrFetch returns the stored list when there is one and
 * otherwise fetches it, with a success callback saving the result for later calls. clear() resets
 * the field so the next read calls the API again, and execute casts its argument to BlankRequest2
 * before delegating.
 */
package app.remote;

import api.CacheServiceContract;
import api.response.ContractorDto;
import api2.CorporateApi;
import app.request.BlankRequest2;
import io.reactivex.Single;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CachedUnitsRepository implements CacheServiceContract {
    private final CorporateApi api;
    /**
     * Null until the first successful fetch and again after clear(); shared by all requests
     * whatever their content.
     */
    private List<ContractorDto> items;

    public CachedUnitsRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private static void consumeQuietly(Function1 listener, Object value) {
        listener.invoke(value);
    }

    @Override
    public Object execute(Object request) {
        return getOrFetch((BlankRequest2) request);
    }

    @Override
    public void clear() {
        items = null;
    }

    public Single<List<ContractorDto>> fetchFromApi(BlankRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single source = api.getContractors();
        // Keeps the fetched list for later calls.
        final class UnitsCachingListener extends Lambda implements Function1 {
            UnitsCachingListener() {
                super(1);
            }

            public final void storeList(List<ContractorDto> list) {
                // Overwrites any earlier list, so the last successful fetch wins.
                items = list;
            }

            @Override
            public Object invoke(Object value) {
                storeList((List) value);
                return Unit.INSTANCE;
            }
        }
        Function1 listener = new UnitsCachingListener();
        // The Single is cold, so nothing is fetched or stored until it is subscribed.
        Single result = source.doOnSuccess(value -> consumeQuietly(listener, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    public Single<List<ContractorDto>> getOrFetch(BlankRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Read into a local so the null check and the emitted value use the same reference.
        List<ContractorDto> list = items;
        if (list != null) {
            Single source = Single.just(list);
            Intrinsics.checkNotNullExpressionValue(source, "just(...)");
            return source;
        }
        return fetchFromApi(request);
    }
}
