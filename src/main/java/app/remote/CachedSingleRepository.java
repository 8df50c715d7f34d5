package app.remote;

import api.FilterServiceContract;
import api.response.DocumentList;
import api2.CorporateApi;
import app.request.DocListRequest2;
import cache.Cache;
import lj0.z_2;

/**
 * Cached under the whole DocListRequest2, while the API receives only its doc type and filter.
 */
public final class CachedSingleRepository implements FilterServiceContract {
    
    private final CorporateApi api;
    
    private final Cache<DocListRequest2, DocumentList> cache;
    
    public CachedSingleRepository(CorporateApi api, Cache<DocListRequest2, DocumentList> cache) {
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
        // A request that is not a DocListRequest2 fails here with ClassCastException.
        return getCachedOrFetch((DocListRequest2) request);
    }
    
    public z_2<DocumentList> getCachedOrFetch(DocListRequest2 request) {
        DocumentList documentList = cache.get(request);
        // A hit skips the network; clear() empties every entry, so the next call for any request
        // refetches.
        if (documentList != null) {
            return z_2.z(documentList);
        }
        return fetchAndCache(request);
    }
    
    public z_2<DocumentList> fetchAndCache(DocListRequest2 request) {
        return api.getDocumentList(request.getDocType(), request.getFilter())
                .p(documentList -> cache.put(request, documentList));
    }
}
