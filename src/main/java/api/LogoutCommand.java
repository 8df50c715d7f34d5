package api;

import app.request.DeleteContractorContactRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DeleteContractorContactRequest and reply with b_2, like other commands.
 */
public interface LogoutCommand
    extends RequestSender<DeleteContractorContactRequest, b_2> {}
