package api;

import app.request.IdEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an IdEmailRequest and reply with b_2, like other commands.
 */
public interface ResumeCommand
    extends RequestSender<IdEmailRequest, b_2> {}
