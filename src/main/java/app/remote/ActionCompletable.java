/*
 * Turns a document-id request into a call that removes a comment from that document, given as a
 * Completable that only signals finish or error.
 */
package app.remote;

import api.RetryCommand;
import api2.CorporateApi;
import app.request.DocIdRequest;
import io.reactivex.Completable;

public final class ActionCompletable implements RetryCommand {

    private final CorporateApi api;

    public ActionCompletable(CorporateApi api) {
        this.api = api;
    }

    @Override
    public Completable execute(DocIdRequest request) {
        return api.removeDocComment(request.getDocType(), request.getDocId());
    }
}
