package api;

import app.request.SetContractorCommentRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a SetContractorCommentRequest and reply with b_2, like other commands.
 */
public interface RejectCommand extends
    RequestSender<SetContractorCommentRequest, b_2> {
}
