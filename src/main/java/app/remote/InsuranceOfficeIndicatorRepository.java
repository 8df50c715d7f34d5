/*
 * Implements CountQuery by calling getInsuranceOfficeIndicator on the CorporateApi and returning
 * its Single of InsuranceOfficeIndicator as is.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.CountQuery;
import api.response.InsuranceOfficeIndicator;
import app.request.InsuranceOfficeIndicatorRequest;
import api2.CorporateApi;

public final class InsuranceOfficeIndicatorRepository implements CountQuery {
    private final CorporateApi api;

    public InsuranceOfficeIndicatorRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<InsuranceOfficeIndicator> execute(InsuranceOfficeIndicatorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The call takes no arguments, so nothing from the request reaches the api; the request is
        // only null-checked.
        return this.api.getInsuranceOfficeIndicator();
    }
}
