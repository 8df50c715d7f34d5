package api;

import app.request.SbpDefaultBankRequest;


import api.response.SbpDefaultBankResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a SbpDefaultBankRequest and must return SbpDefaultBankResponse in z_2.
 */
public interface ThumbnailQuery extends
    RequestSender<SbpDefaultBankRequest, z_2<SbpDefaultBankResponse>> {}
