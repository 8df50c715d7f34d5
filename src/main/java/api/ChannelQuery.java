package api;

import app.request.ContractorBankRequest;

import api.response.ChannelResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ContractorBankRequest and must reply with ChannelResponse in z_2.
 */
public interface ChannelQuery extends
    RequestSender<ContractorBankRequest, z_2<ChannelResponse>> {}
