package api;

import app.request.TalleDorMaxAmountRequest;

import api.response.RatingCountResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an TalleDorMaxAmountRequest and must return RatingCountResponse in z_2.
 */
public interface RatingCountQuery extends
    RequestSender<TalleDorMaxAmountRequest, z_2<RatingCountResponse>> {
}
