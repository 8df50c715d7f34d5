package api;

import api.response.B2cTransferResponse;

import app.request.CheckB2cSbpTransferRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a CheckB2cSbpTransferRequest and must return B2cTransferResponse in z_2.
 */
public interface VideoQuery extends
    RequestSender<CheckB2cSbpTransferRequest, z_2<B2cTransferResponse>> {}
