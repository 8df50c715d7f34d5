package app.remote;

import api.SourceServiceContract;
import api.response.CorporateCardListResponse;
import api2.CorporateApi;
import app.request.ApiRequest;
import app.request.CorporateCardListRequest;
import cache.Cache;
import io.reactivex.Single;

/**
 * Wraps getCorporateCards. clear() is the only method here that touches the cache.
 */
public final class CachedTotalSource implements SourceServiceContract {

    private final CorporateApi api;
    private final Cache<ApiRequest, CorporateCardListResponse> cache;

    public CachedTotalSource(CorporateApi api, Cache<ApiRequest, CorporateCardListResponse> cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    // Always requests the API; the cache is not read here.
    public Single<CorporateCardListResponse> fetch(CorporateCardListRequest request) {
        // The statuses filter is the only request field forwarded.
        return api.getCorporateCards(request.getStatuses());
    }

    @Override
    public Object execute(Object request) {
        return fetch((CorporateCardListRequest) request);
    }
}
