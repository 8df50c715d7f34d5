/*
 * Triggers CorporateApi.emailExportOperationDocument with the request body and returns its
 * Completable, which completes or errors with the call; null arguments are rejected up front.
 */
package app.remote;

import api.SwitchCommand;
import api2.CorporateApi;
import app.request.OperEmailRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CompletableTaskStarter implements SwitchCommand {
    private final CorporateApi api;

    public CompletableTaskStarter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(OperEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.emailExportOperationDocument(request.getBody());
    }
}
