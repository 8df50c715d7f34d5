package api;

import app.request.SbpDefaultBankRequest;


import api.response.SbpDefaultBankResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a SbpDefaultBankRequest and must return SbpDefaultBankResponse in Single.
 */
public interface ThumbnailQuery extends
    RequestSender<SbpDefaultBankRequest, Single<SbpDefaultBankResponse>> {}
