/*
 * Sets a client account's alias through the corporate API, passing the request's account ID and
 * alias and returning the API's Completable unchanged.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.AccountAliasRequest;

import api.DisableCommand;

import api2.CorporateApi;
import io.reactivex.Completable;

public final class CompletableAdapter implements DisableCommand {
    private final CorporateApi api;

    public CompletableAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.DisableCommand
    public Completable execute(AccountAliasRequest accountAliasRequest) {
        // A null request is rejected before the API is touched.
        Intrinsics.checkNotNullParameter(accountAliasRequest, "request");
        return this.api.setClientAccountAlias(accountAliasRequest.getAccountId(), accountAliasRequest.getAlias());
    }
}
