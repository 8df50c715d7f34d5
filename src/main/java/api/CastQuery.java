package api;

import app.request.CreditRequest;


import api.response.CreditResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Shares CreditRequest with CollectionQuery, but replies with a single CreditResponse.
 */
public interface CastQuery
    extends RequestSender<CreditRequest, Single<CreditResponse>> {}
