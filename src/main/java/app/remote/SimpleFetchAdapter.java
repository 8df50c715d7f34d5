/*
 * Loads the client's confirmation settings from the corporate API; the call takes no arguments, so
 * the request serves only as the query's input type.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.ClientConfirmSettingsRequest;

import api.response.ConfirmTypesResponse;

import api.RatingQuery;

import api2.CorporateApi;
import io.reactivex.Single;

public final class SimpleFetchAdapter implements RatingQuery {
    private final CorporateApi api;

    public SimpleFetchAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.RatingQuery
    public Single<ConfirmTypesResponse> execute(ClientConfirmSettingsRequest request) {
        // The request must still be non-null, even though nothing is read from it.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getClientConfirmSettings();
    }
}
