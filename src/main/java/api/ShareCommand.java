package api;

import app.request.ShareRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a ShareRequest and reply with b_2, like other commands.
 */
public interface ShareCommand
    extends RequestSender<ShareRequest, b_2> {
}
