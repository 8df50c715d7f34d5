/*
 * Serves the menu list from a cache keyed by DocListRequest and calls getWebliteMenu only on a
 * miss. execute casts its argument to DocListRequest, so any other type throws ClassCastException;
 * clear empties the cache so that the next call fetches again.
 */
package app.remote;

import api.TranscodeServiceContract;
import api.response.ConstructorMenuResponse;
import api2.CorporateApi;
import app.request.DocListRequest;
import cache.Cache;
import io.reactivex.Single;
import java.util.List;

public final class CachedCategoryListSource implements TranscodeServiceContract {

    private final CorporateApi api;
    private final Cache<DocListRequest, List<ConstructorMenuResponse>> cache;

    public CachedCategoryListSource(CorporateApi api, Cache<DocListRequest, List<ConstructorMenuResponse>> cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    public Single<List<ConstructorMenuResponse>> fetchAndCache(DocListRequest request) {
        // The request is only the cache key, and the API call takes nothing from it. The list is
        // stored only on success, so a failed call leaves no entry and the next call retries.
        return api.getWebliteMenu()
                .doOnSuccess(v -> cache.put(request, v));
    }

    public Single<List<ConstructorMenuResponse>> getCachedOrFetch(DocListRequest request) {
        final List<ConstructorMenuResponse> accounts = cache.get(request);
        // A null from the cache counts as a miss.
        if (accounts != null) {
            return Single.just(accounts);
        } else {
            return fetchAndCache(request);
        }
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((DocListRequest) request);
    }
}
