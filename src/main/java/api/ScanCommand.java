package api;

import app.request.ContractorAccountSaveRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Takes a ContractorAccountSaveRequest; the reply is b_2, the same as other commands.
 */
public interface ScanCommand extends
    RequestSender<ContractorAccountSaveRequest, b_2> {
}
