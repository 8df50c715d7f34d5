/*
 * Looks up one statement operation by passing the request's BIC, account and operation id, plus
 * its formatted operation date, to CorporateApi.getStatementFilter.
 */
package app.remote;

import api.ScheduleQuery;
import api.response.OperationResponse;
import api2.CorporateApi;
import app.request.OperationRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;

public final class ResultSingleFetcher implements ScheduleQuery {
    private final CorporateApi api;

    public ResultSingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<OperationResponse> execute(OperationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The operation date goes through DateUtils.format first, so the API receives its
        // formatted form rather than the raw value.
        return api.getStatementFilter(request.getBic(), request.getAccount(), request.getOperationId(),
            DateUtils.format(request.getOperationDate(), null, 1, null));
    }
}
