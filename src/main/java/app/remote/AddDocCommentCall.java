/*
 * Sends a comment on a document to the backend, passing the request's document type, document id
 * and comment text to CorporateApi.addDocComment in that order and returning its Completable
 * unchanged.
 */
package app.remote;

import api.HideCommand;
import api2.CorporateApi;
import app.request.SetClientCommentRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class AddDocCommentCall implements HideCommand {
    private final CorporateApi api;

    public AddDocCommentCall(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(SetClientCommentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.addDocComment(request.getDocType(), request.getDocId(), request.getComment());
    }
}
