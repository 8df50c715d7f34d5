package api;

import app.request.DocSaveAttachRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocSaveAttachRequest and reply with b_2, like other commands.
 */
public interface ApproveCommand
    extends RequestSender<DocSaveAttachRequest, b_2> {}
