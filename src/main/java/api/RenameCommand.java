package api;

import app.request.DocumentMarkRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocumentMarkRequest and reply with b_2, like other commands.
 */
public interface RenameCommand extends
    RequestSender<DocumentMarkRequest, b_2> {
}
