package api;

import app.request.RatingRequest;

import api.response.ConfirmTypesResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers must keep RatingRequest as input and ConfirmTypesResponse as the reply.
 */
public interface RatingQuery extends
    RequestSender<RatingRequest, z_2<ConfirmTypesResponse>> {
}
