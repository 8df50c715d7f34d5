/*
 * Sets a credit's alias by sending its ID and the new alias to the corporate API and handing back
 * the resulting Completable.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.AliasRequest;

import api.RepeatCommand;

import api2.CorporateApi;
import io.reactivex.Completable;

public final class CreditAliasAdapter implements RepeatCommand {
    private final CorporateApi api;

    public CreditAliasAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.RepeatCommand
    public Completable execute(AliasRequest aliasRequest) {
        // A null request is refused before any call is made; both ID and alias come from it.
        Intrinsics.checkNotNullParameter(aliasRequest, "request");
        return this.api.setCreditAlias(aliasRequest.getId(), aliasRequest.getAlias());
    }
}
