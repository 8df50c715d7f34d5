/*
 * Holds a CorporateApi and a cache of balance responses keyed by ApiRequest; clear() empties that
 * cache, so anything read from it afterwards has to be loaded again.
 */
package app.remote;

import api.PlayerServiceContract;
import api.response.ClientBalanceResponse;
import api2.CorporateApi;
import app.request.ApiRequest;
import cache.Cache;
import kotlin.jvm.internal.Intrinsics;

public final class CachedDetailsRepository implements PlayerServiceContract {
    private final CorporateApi api;
    private final Cache<ApiRequest, ClientBalanceResponse> cache;

    public CachedDetailsRepository(CorporateApi api, Cache<ApiRequest, ClientBalanceResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        // Drops every entry at once, not the entry for a single request.
        cache.clear();
    }
}
