/*
 * Serves charge-creator status lists for the ArchiveApi contract, putting a cache in front of
 * CorporateApi.getChargeCreatorRefs. execute goes through getCachedOrFetch: a cached list is
 * wrapped in Single.just, and a miss calls fetchAndStore. A successful load is then stored under
 * its request. clear empties the whole cache. Only successes are stored, so a failed load is
 * retried on the next call.
 */
package app.remote;

import api.ArchiveApi;
import api.response.ChargeCreatorStatusResponse;
import api2.CorporateApi;
import app.request.ApiRequest;
import app.request.ChargeCreatorRequest;
import cache.Cache;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;

public final class CachedListFetcher implements ArchiveApi {

    private final CorporateApi api;
    /**
     * A cached list is returned as stored; an empty list is non-null and still counts as a hit.
     */
    private final Cache<ApiRequest, List<ChargeCreatorStatusResponse>> cache;

    public CachedListFetcher(CorporateApi api, Cache<ApiRequest, List<ChargeCreatorStatusResponse>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Invokes the CacheWriter with each list that doOnSuccess passes on, after checking that the
     * function is non-null.
     */
    private static final void access$accept(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Static accessor that lets the local CacheWriter read the private cache.
     */
    public static final Cache access$getCache$p(CachedListFetcher cachedListFetcher) {
        return cachedListFetcher.cache;
    }

    @Override // api.ArchiveApi
    public Object execute(Object obj) {
        return getCachedOrFetch((ChargeCreatorRequest) obj);
    }

    @Override // api.ArchiveApi
    public void clear() {
        this.cache.clear();
    }

    public Single<List<ChargeCreatorStatusResponse>> fetchAndStore(final ChargeCreatorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Sends three values: the client type's code, the payment type's string value and the
        // third-party field.
        Single<List<ChargeCreatorStatusResponse>> observable2GetChargeCreatorRefs = this.api.getChargeCreatorRefs(request.getClientType().getCode(), request.getChargePaymentType().getStringValue(), request.getThirdParty());
        // Stores every successfully loaded list in the cache under its request
        final class CacheWriter extends Lambda implements Function1 {
            CacheWriter() {
                super(1);
            }

            public final void accept(List<ChargeCreatorStatusResponse> list) {
                CachedListFetcher.access$getCache$p(CachedListFetcher.this).put(request, list);
            }

            @Override // Function1
            public Object invoke(Object obj) {
                accept((List) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 cacheWriter = new CacheWriter();
        // The cache is written only when the Single succeeds; a failure leaves any earlier entry
        // for this request unchanged.
        Single<List<ChargeCreatorStatusResponse>> observable2DoOnSuccess = observable2GetChargeCreatorRefs.doOnSuccess(obj -> access$accept(cacheWriter, obj));
        Intrinsics.checkNotNullExpressionValue(observable2DoOnSuccess, "doOnSuccess(...)");
        return observable2DoOnSuccess;
    }

    public Single<List<ChargeCreatorStatusResponse>> getCachedOrFetch(ChargeCreatorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The lookup happens when this method is called, so a Single returned on a miss loads from
        // the network even if the cache fills in the meantime.
        List<ChargeCreatorStatusResponse> list = this.cache.get(request);
        if (list != null) {
            Single<List<ChargeCreatorStatusResponse>> observable2JustObservable2 = Single.just(list);
            Intrinsics.checkNotNullExpressionValue(observable2JustObservable2, "just(...)");
            return observable2JustObservable2;
        }
        return fetchAndStore(request);
    }
}
