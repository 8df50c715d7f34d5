package app.remote;


import api.AccountQuery;
import api.response.ActionRequiredCountResponse;
import api2.CorporateApi;
import app.request.StatusRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answers the account query by fetching the action-required count from the corporate API. The API
 * method takes no arguments, and its Single is returned unchanged.
 */
public final class DefaultFetcher implements AccountQuery {
    private final CorporateApi api;

    public DefaultFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.AccountQuery
    public Single<ActionRequiredCountResponse> execute(StatusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getActionRequiredCount();
    }
}
