package api;

import app.request.CorporateCardRequest;

import api.response.CorporateCardResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a CorporateCardRequest and must return CorporateCardResponse wrapped in Single.
 */
public interface MetadataQuery
    extends RequestSender<CorporateCardRequest, Single<CorporateCardResponse>> {}
