/*
 * Serves thesaurus-filtered responses, using an in-memory cache in front of
 * CorporateApi.filterRefs. execute goes through getCachedOrFetch: a cache hit becomes an immediate
 * Single, and a miss goes to fetchAndStore. fetch always takes the network path, whatever the
 * cache holds. A Single built by fetchAndStore writes its response into the cache under the same
 * request object when it succeeds. clear empties the cache, so the next execute for any request
 * loads again. Nothing checks entry age, and failed loads leave the cache unchanged.
 */
package app.remote;

import api.ConfigServiceContract;
import api2.CorporateApi;
import app.request.ThesaurusFilteredRequest;
import api.response.ThesaurusFilteredResponse;
import cache.Cache;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CachedFetcher implements ConfigServiceContract {

    private final CorporateApi api;
    /**
     * Keyed by the request object itself, so a hit needs a request that the cache treats as equal
     * to the stored key.
     */
    private final Cache<ThesaurusFilteredRequest, ThesaurusFilteredResponse> cache;

    public CachedFetcher(CorporateApi api, Cache<ThesaurusFilteredRequest, ThesaurusFilteredResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Runs the CacheWriter for each success value that doOnSuccess hands over; a null function
     * fails the check before invoke.
     */
    private static final void access$accept(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Static accessor that the local CacheWriter class uses to reach the private cache field.
     */
    public static final Cache access$getCache$p(CachedFetcher cachedFetcher) {
        return cachedFetcher.cache;
    }

    @Override // api.ConfigServiceContract
    public Object execute(Object obj) {
        return getCachedOrFetch((ThesaurusFilteredRequest) obj);
    }

    /**
     * Forces a network load even when an entry exists; on success the new response overwrites the
     * cached one.
     */
    @Override // api.ConfigServiceContract
    public Object fetch(Object obj) {
        return fetchAndStore((ThesaurusFilteredRequest) obj);
    }

    @Override // api.ConfigServiceContract
    public void clear() {
        this.cache.clear();
    }

    public Single<ThesaurusFilteredResponse> fetchAndStore(final ThesaurusFilteredRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request type and body are sent as the two filterRefs arguments.
        Single<ThesaurusFilteredResponse> observable2FilterRefs = this.api.filterRefs(request.getType(), request.getBody());
        // Stores every successfully loaded response in the cache under its request
        final class CacheWriter extends Lambda implements Function1 {
            CacheWriter() {
                super(1);
            }

            public final void accept(ThesaurusFilteredResponse thesaurusFilteredResponse) {
                CachedFetcher.access$getCache$p(CachedFetcher.this).put(request, thesaurusFilteredResponse);
            }

            @Override // Function1
            public Object invoke(Object obj) {
                accept((ThesaurusFilteredResponse) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 cacheWriter = new CacheWriter();
        // doOnSuccess only runs on a success value, so errors are never cached and a later call
        // for the same request tries the network again.
        Single<ThesaurusFilteredResponse> observable2DoOnSuccess = observable2FilterRefs.doOnSuccess(obj -> access$accept(cacheWriter, obj));
        Intrinsics.checkNotNullExpressionValue(observable2DoOnSuccess, "doOnSuccess(...)");
        return observable2DoOnSuccess;
    }

    public Single<ThesaurusFilteredResponse> getCachedOrFetch(ThesaurusFilteredRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The cache is read when this method is called, not when the Single is subscribed to. A
        // Single returned on a miss therefore still loads from the network, even if the cache has
        // been filled by then.
        ThesaurusFilteredResponse thesaurusFilteredResponse = this.cache.get(request);
        if (thesaurusFilteredResponse != null) {
            Single<ThesaurusFilteredResponse> observable2JustObservable2 = Single.just(thesaurusFilteredResponse);
            Intrinsics.checkNotNullExpressionValue(observable2JustObservable2, "just(...)");
            return observable2JustObservable2;
        }
        return fetchAndStore(request);
    }
}
