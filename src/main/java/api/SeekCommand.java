package api;

import app.request.DocAttachListRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocAttachListRequest and reply with b_2, like other commands.
 */
public interface SeekCommand extends
    RequestSender<DocAttachListRequest, b_2> {
}
