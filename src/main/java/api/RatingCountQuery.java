package api;

import api.response.TalleDorMaxAmountResponse;

import app.request.TalleDorMaxAmountRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take an TalleDorMaxAmountRequest and must return TalleDorMaxAmountResponse in Single.
 */
public interface RatingCountQuery extends
    RequestSender<TalleDorMaxAmountRequest, Single<TalleDorMaxAmountResponse>> {
}
