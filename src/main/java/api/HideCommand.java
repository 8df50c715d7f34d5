package api;

import app.request.SetClientCommentRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a SetClientCommentRequest and reply with b_2, like other commands.
 */
public interface HideCommand extends
    RequestSender<SetClientCommentRequest, b_2> {}
