/*
 * Implements HistoryServiceContract's clear by emptying the injected Cache that maps keys to lists
 * of objects.
 */
package app.remote;

import api.HistoryServiceContract;
import api2.CorporateApi;
import cache.Cache;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RemoteCachedAdapter implements HistoryServiceContract {
    private final CorporateApi api;
    /**
     * The cache is owned outside this class; clearing it here affects every other holder of the
     * same Cache instance.
     */
    private final Cache<Object, List<Object>> cache;

    public RemoteCachedAdapter(CorporateApi api, Cache<Object, List<Object>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override // api.HistoryServiceContract
    public void clear() {
        this.cache.clear();
    }
}
