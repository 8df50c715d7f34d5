/*
 * Forwards the request's id and body to CorporateApi.loginAuthSendEmail and returns the resulting
 * Completable; the constructor and execute both reject null arguments.
 */
package app.remote;

import api.ResumeCommand;
import api2.CorporateApi;
import app.request.IdEmailRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CompletableWriter implements ResumeCommand {
    private final CorporateApi api;

    public CompletableWriter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(IdEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.loginAuthSendEmail(request.getId(), request.getBody());
    }
}
