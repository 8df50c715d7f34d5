package api;

import app.request.ContractorAccountRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a ContractorAccountRequest; the reply is b_2, as for other commands.
 */
public interface ResetCommand
    extends RequestSender<ContractorAccountRequest, b_2> {}
