package app.remote;

import kotlin.jvm.internal.Intrinsics;

import lj0.b_2;

import api.ClearCacheCommand;

import app.request.RequisitesEmailRequest;

import api2.CorporateApi;

public final class EmailAccountInfoAdapter implements ClearCacheCommand {
    private final CorporateApi api;

    public EmailAccountInfoAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.ClearCacheCommand
    public b_2 execute(RequisitesEmailRequest requisitesEmailRequest) {
        Intrinsics.checkNotNullParameter(requisitesEmailRequest, "request");
        // Only the request body is sent. The API's result is returned directly, with no retry or
        // mapping added here.
        return this.api.emailExportAccountInfo(requisitesEmailRequest.getBody());
    }
}
