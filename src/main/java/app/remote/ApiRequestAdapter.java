package app.remote;

import el0.o_2;

import lj0.z_2;

import app.request.AccountMetaRequest;

import api.response.AccountMetaResponse;

import api.ChannelListQuery;

import api2.CorporateApi;

public final class ApiRequestAdapter implements ChannelListQuery {
    private final CorporateApi api;

    public ApiRequestAdapter(CorporateApi corporateApi) {
        o_2.f(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.ChannelListQuery
    public z_2<AccountMetaResponse> execute(AccountMetaRequest request) {
        o_2.f(request, "request");
        // Only the account id is forwarded. The response comes back as the API returns it, with no
        // mapping.
        return this.api.getAccountMeta(request.getAccountId());
    }
}
