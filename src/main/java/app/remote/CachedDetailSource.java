package app.remote;

import api.ArchiveApiAlt;
import api.response.ClientInfoResponse;
import api2.CorporateApi;
import app.request.ApiRequest;
import app.request.ClientInfoRequest;
import cache.Cache;
import lj0.z_2;

/**
 * структура предоставления данных из поставщиков через промежуточный кэш.
 * В то же время CachedXXXSource в dataflow ничего не модифицирует структуру данных.
 */
public final class CachedDetailSource implements ArchiveApiAlt {

    private final CorporateApi api;
    private final Cache<ApiRequest, ClientInfoResponse> cache;

    public CachedDetailSource(CorporateApi api, Cache<ApiRequest, ClientInfoResponse> cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    /**
     * Always calls getClientInfo, which takes nothing from request. The result is stored under
     * request and overwrites any previous entry.
     */
    public z_2<ClientInfoResponse> fetchAndCache(ClientInfoRequest request) {
        return api.getClientInfo()
                .p(v -> cache.put(request, v));
    }

    public z_2<ClientInfoResponse> getCachedOrFetch(ClientInfoRequest request) {
        // Only a null lookup triggers a fetch. Any stored response is returned as is until clear()
        // runs.
        final ClientInfoResponse accounts = cache.get(request);
        if (accounts != null) {
            return z_2.z(accounts);
        } else {
            return fetchAndCache(request);
        }
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((ClientInfoRequest) request);
    }
}
