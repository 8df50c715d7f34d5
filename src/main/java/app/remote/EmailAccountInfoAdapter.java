/*
 * Asks the corporate API to email exported account information, sending the request's body as is
 * and returning the API's Completable.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import api.ClearCacheCommand;

import app.request.RequisitesEmailRequest;

import api2.CorporateApi;
import io.reactivex.Completable;

public final class EmailAccountInfoAdapter implements ClearCacheCommand {
    private final CorporateApi api;

    public EmailAccountInfoAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.ClearCacheCommand
    public Completable execute(RequisitesEmailRequest requisitesEmailRequest) {
        // Rejects a null request up front; nothing in the body is checked or changed here.
        Intrinsics.checkNotNullParameter(requisitesEmailRequest, "request");
        return this.api.emailExportAccountInfo(requisitesEmailRequest.getBody());
    }
}
