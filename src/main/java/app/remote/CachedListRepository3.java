/*
 * Serves treasury account lists for a BIC from an in-memory Cache keyed by the request, falling
 * back to CorporateApi on a miss and storing the result once the fetch succeeds. clear() empties
 * the cache so the next call goes to the network.
 */
package app.remote;

import api.NotifyServiceContract;
import api.response.TreasuryAccountResponse;
import api2.CorporateApi;
import app.request.ApiRequest;
import app.request.TreasuryAccountRequest;
import cache.Cache;
import io.reactivex.Single;
import java.util.List;

public final class CachedListRepository3 implements NotifyServiceContract {
    
    private final CorporateApi api;
    
    private final Cache<ApiRequest, List<TreasuryAccountResponse>> cache;
    
    public CachedListRepository3(CorporateApi api, Cache<ApiRequest, List<TreasuryAccountResponse>> cache) {
        super();
        this.api = api;
        this.cache = cache;
    }
    
    @Override
    public void clear() {
        cache.clear();
    }
    
    @Override
    public Object execute(Object request) {
        // Any request that is not a TreasuryAccountRequest throws ClassCastException here; the
        // Single comes back typed as Object.
        return getCachedOrFetch((TreasuryAccountRequest) request);
    }
    
    public Single<List<TreasuryAccountResponse>> getCachedOrFetch(TreasuryAccountRequest request) {
        List<TreasuryAccountResponse> list = cache.get(request);
        // A null from the cache counts as a miss.
        if (list != null) {
            return Single.just(list);
        }
        return fetchAndCache(request);
    }
    
    public Single<List<TreasuryAccountResponse>> fetchAndCache(TreasuryAccountRequest request) {
        // The put runs only when the returned Single is subscribed and succeeds, so an error
        // leaves the cache untouched, and two concurrent misses both reach the API.
        return api.getTreasuryAccounts(request.getBic())
                .doOnSuccess(list -> cache.put(request, list));
    }
}
