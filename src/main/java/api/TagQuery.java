package api;

import app.request.SbpB2bQrCodeDataRequest;

import api.response.SbpB2bQrCodeDataResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an SbpB2bQrCodeDataRequest and return the matching SbpB2bQrCodeDataResponse.
 */
public interface TagQuery extends
    RequestSender<SbpB2bQrCodeDataRequest, z_2<SbpB2bQrCodeDataResponse>> {}
