/*
 * Fetches the details of one key from the corporate API by the key ID in the request, and returns
 * the API's Single directly.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.KeyIdRequest;

import api.response.DetailedKeyInfoResponse;

import api.StatementApi;

import api2.CorporateApi;
import io.reactivex.Single;

public final class NewKeyAdapter implements StatementApi {
    private final CorporateApi api;

    public NewKeyAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.StatementApi
    public Single<DetailedKeyInfoResponse> execute(KeyIdRequest keyIdRequest) {
        // Throws on a null request before the call; the key ID is the only field used.
        Intrinsics.checkNotNullParameter(keyIdRequest, "request");
        return this.api.getNewKey(keyIdRequest.getKeyId());
    }
}
