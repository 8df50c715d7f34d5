package api;

import app.request.ContractorBankRequest;

import api.response.ContractorAccountResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ContractorBankRequest and must reply with ContractorAccountResponse in z_2.
 */
public interface ChannelQuery extends
    RequestSender<ContractorBankRequest, z_2<ContractorAccountResponse>> {}
