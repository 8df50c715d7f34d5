/*
 * Serves client info from a cache keyed by the request and calls getClientInfo only when the cache
 * has no entry. execute casts to ClientInfoRequest, so any other type throws ClassCastException;
 * clear drops all entries so that the next call goes to the API.
 */
package app.remote;

import api.ArchiveApiAlt;
import api.response.ClientInfoResponse;
import api2.CorporateApi;
import app.request.ApiRequest;
import app.request.ClientInfoRequest;
import cache.Cache;
import io.reactivex.Single;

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

    public Single<ClientInfoResponse> fetchAndCache(ClientInfoRequest request) {
        // The response is stored under the request only when the call succeeds; an error leaves
        // the cache unchanged, so the next call retries.
        return api.getClientInfo()
                .doOnSuccess(v -> cache.put(request, v));
    }

    public Single<ClientInfoResponse> getCachedOrFetch(ClientInfoRequest request) {
        final ClientInfoResponse accounts = cache.get(request);
        // Null means no entry; a cached value is reused until clear is called.
        if (accounts != null) {
            return Single.just(accounts);
        } else {
            return fetchAndCache(request);
        }
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((ClientInfoRequest) request);
    }
}
