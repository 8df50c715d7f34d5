/*
 * Serves document lists from a cache keyed by CashRegisterRequest and calls
 * getConstructionDocLists only on a miss. execute casts its argument to that type, so any other
 * type throws ClassCastException; clear empties the cache so that the next call fetches fresh
 * data.
 */
package app.remote;

import api.SearchServiceContract;
import api.response.ConstructorDocsListResponse;
import api2.CorporateApi;
import app.request.CashRegisterRequest;
import cache.Cache;
import io.reactivex.Single;
import java.util.List;

public final class CachedPageListSource implements SearchServiceContract {

    private final CorporateApi api;
    private final Cache<CashRegisterRequest, List<ConstructorDocsListResponse>> cache;

    public CachedPageListSource(CorporateApi api, Cache<CashRegisterRequest, List<ConstructorDocsListResponse>> cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    public Single<List<ConstructorDocsListResponse>> fetchAndCache(CashRegisterRequest request) {
        // The request serves only as the cache key and is not sent. The list is stored only on
        // success, so an error adds no entry.
        return api.getConstructionDocLists()
                .doOnSuccess(v -> cache.put(request, v));
    }

    public Single<List<ConstructorDocsListResponse>> getCachedOrFetch(CashRegisterRequest request) {
        final List<ConstructorDocsListResponse> accounts = cache.get(request);
        // A null from the cache is treated as a miss.
        if (accounts != null) {
            return Single.just(accounts);
        } else {
            return fetchAndCache(request);
        }
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((CashRegisterRequest) request);
    }
}
