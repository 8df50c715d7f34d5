/*
 * Loads account restrictions from the corporate API and records each successful response in a
 * cache keyed by the request. fetch never reads that cache, so every call goes to the API. clear
 * empties the same cache instance that was passed to the constructor.
 */
package app.remote;

import api.SessionServiceContract;
import api.response.AccountRestrictionsResponse;
import api2.CorporateApi;
import cache.Cache;
import app.request.AccountRestrictionsRequest;
import app.request.ApiRequest;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CachedItemRepository2 implements SessionServiceContract {
    private final CorporateApi api;
    /**
     * Keys are the request objects themselves, stored under the wider ApiRequest type.
     */
    private final Cache<ApiRequest, AccountRestrictionsResponse> cache;

    public CachedItemRepository2(CorporateApi api, Cache<ApiRequest, AccountRestrictionsResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Bridges the RxJava consumer used in doOnSuccess to the Kotlin Function1 built in fetch.
     */
    private static final void acceptResult(Function1 function, Object value) {
        function.invoke(value);
    }

    @Override // api.SessionServiceContract
    public Object load(Object request) {
        return fetch((AccountRestrictionsRequest) request);
    }

    @Override // api.SessionServiceContract
    public void clear() {
        this.cache.clear();
    }

    // Loads the restrictions from the API and stores the result in the cache.
    public Single<AccountRestrictionsResponse> fetch(final AccountRestrictionsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<AccountRestrictionsResponse> accountRestrictions = this.api.getAccountRestrictions(request.getAccountId());
        final Function1<AccountRestrictionsResponse, Unit> function1 = new Function1<AccountRestrictionsResponse, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(AccountRestrictionsResponse accountRestrictionsResponse) {
                cacheResult(accountRestrictionsResponse);
                return Unit.INSTANCE;
            }

            public final void cacheResult(AccountRestrictionsResponse accountRestrictionsResponse) {
                Cache<ApiRequest, AccountRestrictionsResponse> cache;
                cache = CachedItemRepository2.this.cache;
                AccountRestrictionsRequest accountRestrictionsRequest = request;
                Intrinsics.checkNotNull(accountRestrictionsResponse);
                cache.put(accountRestrictionsRequest, accountRestrictionsResponse);
            }
        };
        // The put runs inside doOnSuccess, so it happens once for each subscription that succeeds.
        // An error signal skips the put and goes on to the subscriber unchanged.
        Single<AccountRestrictionsResponse> result = accountRestrictions.doOnSuccess(obj -> acceptResult(function1, obj));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }
}
