/*
 * Implements SeasonQuery by sending the request body to getEmployeeCertIssueSettings on the
 * CorporateApi and returning its Single of EmployeeCertIssueSettingsResponse without further
 * processing.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.SeasonQuery;
import api.response.EmployeeCertIssueSettingsResponse;
import app.request.EmployeeCertIssueSettingsRequest;
import api2.CorporateApi;

public final class EmployeeCertIssueSettingsRepository implements SeasonQuery {
    private final CorporateApi api;

    public EmployeeCertIssueSettingsRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<EmployeeCertIssueSettingsResponse> execute(EmployeeCertIssueSettingsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body is taken from the request.
        return this.api.getEmployeeCertIssueSettings(request.getBody());
    }
}
