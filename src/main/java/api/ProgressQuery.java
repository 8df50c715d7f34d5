package api;

import api.response.ObdeDexTransactionResponse;

import app.request.ObdeDexTransactionInfoRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * ObdeDexTransactionResponse is also the element type of ProviderListQuery's list reply.
 */
public interface ProgressQuery
    extends RequestSender<ObdeDexTransactionInfoRequest, z_2<ObdeDexTransactionResponse>> {}
