package api;

import api.response.B2cTransferResponse;

import app.request.CheckB2cSbpTransferRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a CheckB2cSbpTransferRequest and must return B2cTransferResponse in Single.
 */
public interface VideoQuery extends
    RequestSender<CheckB2cSbpTransferRequest, Single<B2cTransferResponse>> {}
