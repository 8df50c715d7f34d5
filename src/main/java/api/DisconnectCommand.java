package api;

import app.request.ContractorMarkRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a ContractorMarkRequest and reply with b_2, like other commands.
 */
public interface DisconnectCommand
    extends RequestSender<ContractorMarkRequest, b_2> {}
