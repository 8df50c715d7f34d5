/*
 * Loads the client's account restrictions and wraps the returned list in a RestrictionsResponse.
 * load is the untyped SyncServiceContract entry point; it casts its argument to
 * RestrictionsRequest and calls fetchModels. clear empties the injected cache. fetchModels neither
 * reads nor writes that cache, so every load calls getClientAccountsRestrictions on the
 * CorporateApi.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.SyncServiceContract;
import api.response.RestrictionsResponse;
import app.request.ApiRequest;
import app.request.RestrictionsRequest;
import cache.Cache;
import kotlin.jvm.functions.Function1;
import java.util.List;
import api2.CorporateApi;

public final class RestrictionsRepository implements SyncServiceContract {
    private final CorporateApi api;
    private final Cache<ApiRequest, RestrictionsResponse> cache;

    public RestrictionsRepository(CorporateApi api, Cache<ApiRequest, RestrictionsResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Object load(Object o) {
        // Any argument other than a RestrictionsRequest fails here with ClassCastException.
        return fetchModels((RestrictionsRequest) o);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<RestrictionsResponse> fetchModels(RestrictionsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is only null-checked; the api call takes no parameters.
        Single clientAccountsRestrictions = this.api.getClientAccountsRestrictions();
        Function1 mapper = ListToModelMapper.INSTANCE;
        Single response = clientAccountsRestrictions.map(o -> (RestrictionsResponse) mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }

    /**
     * A stateless shared mapper that builds one RestrictionsResponse around the whole list,
     * whatever its length, empty included.
     */
    static final class ListToModelMapper extends Lambda<RestrictionsResponse> implements Function1<List<RestrictionsResponse.Restriction>, RestrictionsResponse> {
        public static final ListToModelMapper INSTANCE = new ListToModelMapper();

        ListToModelMapper() {
            super(1);
        }

        @Override
        public final RestrictionsResponse invoke(List<RestrictionsResponse.Restriction> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new RestrictionsResponse(it);
        }
    }
}
