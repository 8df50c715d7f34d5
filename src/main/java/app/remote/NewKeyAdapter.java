package app.remote;

import el0.o_2;

import lj0.z_2;

import app.request.KeyIdRequest;

import api.response.DetailedKeyInfoResponse;

import api.StatementApi;

import api2.CorporateApi;

public final class NewKeyAdapter implements StatementApi {
    private final CorporateApi api;

    public NewKeyAdapter(CorporateApi corporateApi) {
        o_2.f(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.StatementApi
    public z_2<DetailedKeyInfoResponse> execute(KeyIdRequest keyIdRequest) {
        o_2.f(keyIdRequest, "request");
        // Only the key id is forwarded. The API's result is returned unchanged, with nothing
        // cached.
        return this.api.getNewKey(keyIdRequest.getKeyId());
    }
}
