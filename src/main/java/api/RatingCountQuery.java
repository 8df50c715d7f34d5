package api;

import api.response.TalleDorMaxAmountResponse;

import app.request.TalleDorMaxAmountRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an TalleDorMaxAmountRequest and must return TalleDorMaxAmountResponse in z_2.
 */
public interface RatingCountQuery extends
    RequestSender<TalleDorMaxAmountRequest, z_2<TalleDorMaxAmountResponse>> {
}
