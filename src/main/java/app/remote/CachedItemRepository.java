/*
 * Serves thesaurus lookups from a cache and falls back to the corporate API. getOrFetch returns
 * the cached response at once on a hit. On a miss, fetchAndCache builds a Single that stores the
 * response under the same request object when the call succeeds, so a failed call leaves the cache
 * unchanged. execute is the untyped entry point for the service contract, and clear() delegates to
 * the cache's own clear().
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.MediaServiceContract;

import api2.CorporateApi;

import app.request.ThesaurusRequest;

import api.response.ThesaurusResponse;

import cache.Cache;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import kotlin.Unit;

public final class CachedItemRepository implements MediaServiceContract {
    private final CorporateApi api;
    /**
     * Keyed by the whole request object; within this class, entries are added only by a successful
     * fetch and dropped only through clear().
     */
    private final Cache<ThesaurusRequest, ThesaurusResponse> cache;

    public CachedItemRepository(CorporateApi corporateApi, Cache<ThesaurusRequest, ThesaurusResponse> cache) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = corporateApi;
        this.cache = cache;
    }

    /**
     * Static accessor that lets the local CacheWriter class reach the cache of the repository it
     * belongs to.
     */
    public static final Cache<ThesaurusRequest, ThesaurusResponse> getCache(CachedItemRepository repository) {
        return repository.cache;
    }

    private static final void runCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    @Override // api.MediaServiceContract
    public Object execute(Object obj) {
        // Any argument that is not a ThesaurusRequest throws ClassCastException here.
        return getOrFetch((ThesaurusRequest) obj);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<ThesaurusResponse> fetchAndCache(ThesaurusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the reference name from the request goes to the API, but the whole request becomes
        // the cache key in the callback below.
        Single<ThesaurusResponse> refs = (Single) this.api.getRefs(request.getRefName());
        // Stores every successfully loaded response in the cache
        final class CacheWriter extends Lambda implements Function1 {
            CacheWriter() {
                super(1);
            }

            public final void store(ThesaurusResponse response) {
                Cache<ThesaurusRequest, ThesaurusResponse> target = CachedItemRepository.getCache(CachedItemRepository.this);
                ThesaurusRequest key = request;
                Intrinsics.checkNotNull(response);
                target.put(key, response);
            }

            @Override
            public Object invoke(Object o) {
                store((ThesaurusResponse) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 callback = new CacheWriter();
        Single<ThesaurusResponse> result = refs.doOnSuccess(obj -> runCallback(callback, obj));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    public Single<ThesaurusResponse> getOrFetch(ThesaurusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The lookup runs when this method is called, not when the returned Single is subscribed,
        // so a Single returned on a miss still calls the API even if the entry is filled in
        // meanwhile.
        ThesaurusResponse cached = this.cache.get(request);
        if (cached != null) {
            Single<ThesaurusResponse> just = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchAndCache(request);
    }
}
