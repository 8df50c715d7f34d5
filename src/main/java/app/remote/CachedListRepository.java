/*
 * Serves document lists fetched by type and ID list, keeping each successful result in a cache
 * keyed by the request. getOrFetch answers from the cache when it holds a non-null list, and
 * otherwise calls fetchAndCache. The Single from fetchAndCache stores the list once the API call
 * succeeds, so errors never reach the cache. execute adapts the untyped contract to getOrFetch.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import java.util.List;


import kotlin.Unit;

import api.response.DocResponse;

import app.request.DocsFromIdsRequest;

import api.LayoutServiceContract;

import api2.CorporateApi;

import cache.Cache;
import kotlin.jvm.functions.Function1;

public final class CachedListRepository implements LayoutServiceContract {
    private final CorporateApi api;
    /**
     * Values are whole lists; within this class they are written only by the success callback in
     * fetchAndCache.
     */
    private final Cache<DocsFromIdsRequest, List<DocResponse>> cache;

    public CachedListRepository(CorporateApi corporateApi, Cache<DocsFromIdsRequest, List<DocResponse>> cache) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = corporateApi;
        this.cache = cache;
    }

    /**
     * Lets the local CacheWriter class read the owning repository's cache.
     */
    public static final Cache<DocsFromIdsRequest, List<DocResponse>> getCache(CachedListRepository repository) {
        return repository.cache;
    }

    private static final void runCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    @Override // api.LayoutServiceContract
    public Object execute(Object obj) {
        // An argument that is not a DocsFromIdsRequest fails with ClassCastException.
        return getOrFetch((DocsFromIdsRequest) obj);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<List<DocResponse>> fetchAndCache(DocsFromIdsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Type and IDs go to the API, while the request object itself becomes the cache key in the
        // callback below.
        Single<List<DocResponse>> docsList = this.api.getDocsList(request.getType(), request.getIds());
        // Stores every successfully loaded list in the cache
        final class CacheWriter extends Lambda implements Function1 {
            CacheWriter() {
                super(1);
            }

            public final void store(List<DocResponse> list) {
                Cache<DocsFromIdsRequest, List<DocResponse>> target = CachedListRepository.getCache(CachedListRepository.this);
                DocsFromIdsRequest key = request;
                Intrinsics.checkNotNull(list);
                target.put(key, list);
            }

            @Override
            public Object invoke(Object o) {
                store((List) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 callback = new CacheWriter();
        // doOnSuccess passes the list downstream unchanged; caching is a side effect of each
        // successful emission.
        Single<List<DocResponse>> result = docsList.doOnSuccess(obj -> runCallback(callback, obj));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    public Single<List<DocResponse>> getOrFetch(DocsFromIdsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // An empty list counts as a hit; only null means the request has not been cached.
        List<DocResponse> list = this.cache.get(request);
        if (list != null) {
            Single<List<DocResponse>> just = Single.just(list);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchAndCache(request);
    }
}
