package api;

import app.request.ThumbnailRequest;

import api.response.SbpDefaultBankResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ThumbnailRequest and must return SbpDefaultBankResponse in z_2.
 */
public interface ThumbnailQuery extends
    RequestSender<ThumbnailRequest, z_2<SbpDefaultBankResponse>> {}
