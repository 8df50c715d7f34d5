package api;

import app.request.DocEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocEmailRequest and reply with b_2, like other commands.
 */
public interface MuteCommand
    extends RequestSender<DocEmailRequest, lj0.b_2> {}
