/*
 * Answers a channel-list query by asking the corporate API for one account's metadata, returning
 * the API's Single unchanged.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.AccountMetaRequest;

import api.response.AccountMetaResponse;

import api.ChannelListQuery;

import api2.CorporateApi;
import io.reactivex.Single;

public final class ApiRequestAdapter implements ChannelListQuery {
    private final CorporateApi api;

    public ApiRequestAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.ChannelListQuery
    public Single<AccountMetaResponse> execute(AccountMetaRequest request) {
        // A null request fails here, before any API call is built; only the account ID is read
        // from it.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getAccountMeta(request.getAccountId());
    }
}
