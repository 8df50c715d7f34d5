package api;

import app.request.ClientConfirmSettingsRequest;


import api.response.ConfirmTypesResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers must keep ClientConfirmSettingsRequest as input and ConfirmTypesResponse as the reply.
 */
public interface RatingQuery extends
    RequestSender<ClientConfirmSettingsRequest, z_2<ConfirmTypesResponse>> {
}
