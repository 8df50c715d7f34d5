package api;

import app.request.ContractorBankRequest;

import api.response.ContractorAccountResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a ContractorBankRequest and must reply with ContractorAccountResponse in Single.
 */
public interface ChannelQuery extends
    RequestSender<ContractorBankRequest, Single<ContractorAccountResponse>> {}
