package api;

import app.request.OperEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an OperEmailRequest and reply with b_2, like other commands.
 */
public interface SwitchCommand
    extends RequestSender<OperEmailRequest, b_2> {}
