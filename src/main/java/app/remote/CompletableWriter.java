package app.remote;

import api.ResumeCommand;
import api2.CorporateApi;
import app.request.IdEmailRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.b_2;

public final class CompletableWriter implements ResumeCommand {
    private final CorporateApi api;

    public CompletableWriter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Forwards the id and body to loginAuthSendEmail as given. Nothing is checked here.
     */
    @Override
    public b_2 execute(IdEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.loginAuthSendEmail(request.getId(), request.getBody());
    }
}
