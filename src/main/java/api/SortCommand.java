package api;

import app.request.ContractorContactUpdateRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a ContractorContactUpdateRequest and reply with b_2, like other commands.
 */
public interface SortCommand extends
    RequestSender<ContractorContactUpdateRequest, b_2> {
}
