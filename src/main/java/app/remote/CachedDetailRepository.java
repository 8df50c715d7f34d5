/*
 * Serves a WebimVisitor for a NoBodyRequest. It answers from an injected cache when the cache
 * holds an entry for that request, and otherwise calls getWebimVisitorLite on the CorporateApi.
 * load is the untyped CatalogServiceContract entry point and routes to getDetail, while clear
 * empties the cache.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.CatalogServiceContract;
import api.response.WebimVisitor;
import app.request.ApiRequest;
import app.request.NoBodyRequest;
import cache.Cache;
import api2.CorporateApi;

public final class CachedDetailRepository implements CatalogServiceContract {
    private final CorporateApi api;
    private final Cache<ApiRequest, WebimVisitor> cache;

    public CachedDetailRepository(CorporateApi api, Cache<ApiRequest, WebimVisitor> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Object load(Object o) {
        // The cast throws ClassCastException for any argument that is not a NoBodyRequest.
        return getDetail((NoBodyRequest) o);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<WebimVisitor> fetchDetail(NoBodyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is only null-checked here; the api call takes no parameters.
        return this.api.getWebimVisitorLite();
    }

    public Single<WebimVisitor> getDetail(NoBodyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        WebimVisitor webimVisitor = this.cache.get(request);
        if (webimVisitor != null) {
            Single z = Single.just(webimVisitor);
            Intrinsics.checkNotNullExpressionValue(z, "just(...)");
            return z;
        }
        // A fetched visitor is returned as is; this class does not store it in the cache.
        return fetchDetail(request);
    }
}
