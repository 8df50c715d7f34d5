/*
 * Returns a document list for a doc type and body, answering from the cache when an entry exists
 * for the request and otherwise calling CorporateApi.filterDocs. clear() drops all entries so
 * later calls fetch again.
 */
package app.remote;

import api.FilterServiceContract;
import api.response.DocumentList;
import api2.CorporateApi;
import app.request.DocListRequest;
import cache.Cache;
import io.reactivex.Single;

/**
 * Cached under the whole DocListRequest, while the API receives its doc type and body.
 */
public final class CachedSingleRepository implements FilterServiceContract {
    
    private final CorporateApi api;
    
    private final Cache<DocListRequest, DocumentList> cache;
    
    public CachedSingleRepository(CorporateApi api, Cache<DocListRequest, DocumentList> cache) {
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
        // A request that is not a DocListRequest fails here with ClassCastException.
        return getCachedOrFetch((DocListRequest) request);
    }
    
    public Single<DocumentList> getCachedOrFetch(DocListRequest request) {
        DocumentList documentList = cache.get(request);
        // Null counts as a miss, so a request that was never stored, or was cleared, goes to the
        // network.
        if (documentList != null) {
            return Single.just(documentList);
        }
        return fetchAndCache(request);
    }
    
    public Single<DocumentList> fetchAndCache(DocListRequest request) {
        // The result is cached only on success and only once the Single is subscribed; a failed
        // call stores nothing, so the next call retries.
        return api.filterDocs(request.getType(), request.getBody())
                .doOnSuccess(documentList -> cache.put(request, documentList));
    }
}
