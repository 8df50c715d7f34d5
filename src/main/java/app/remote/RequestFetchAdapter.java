/*
 * Requests cloud key data from the corporate API by sending the request's body as is, and returns
 * the API's CertificateResponse Single unchanged.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.CreateEsRequest;

import api.response.CertificateResponse;

import api.RelationQuery;

import api2.CorporateApi;
import io.reactivex.Single;

public final class RequestFetchAdapter implements RelationQuery {
    private final CorporateApi api;

    public RequestFetchAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.RelationQuery
    public Single<CertificateResponse> execute(CreateEsRequest createEsRequest) {
        // Throws on a null request before the call; only the body is read from it.
        Intrinsics.checkNotNullParameter(createEsRequest, "request");
        return this.api.getCloudEsKeys(createEsRequest.getBody());
    }
}
