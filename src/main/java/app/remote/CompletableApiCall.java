package app.remote;

import api.HideCommand;
import api2.CorporateApi;
import app.request.SetClientCommentRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.b_2;

public final class CompletableApiCall implements HideCommand {
    private final CorporateApi api;

    public CompletableApiCall(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Arguments go out in doc type, doc id, comment order, matching the declared order of
     * addDocComment.
     */
    @Override
    public b_2 execute(SetClientCommentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.addDocComment(request.getDocType(), request.getDocId(), request.getComment());
    }
}
