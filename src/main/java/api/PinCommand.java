package api;

import app.request.SetContractorNameRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a SetContractorNameRequest and reply with b_2, like other commands.
 */
public interface PinCommand extends
    RequestSender<SetContractorNameRequest, b_2> {}
