package api;

import app.request.SetContractorCommentRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a SetContractorCommentRequest and reply with Completable, like other commands.
 */
public interface RejectCommand extends
    RequestSender<SetContractorCommentRequest, Completable> {
}
