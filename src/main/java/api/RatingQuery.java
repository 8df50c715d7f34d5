package api;

import app.request.ClientConfirmSettingsRequest;


import api.response.ConfirmTypesResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers must keep ClientConfirmSettingsRequest as input and ConfirmTypesResponse as the reply.
 */
public interface RatingQuery extends
    RequestSender<ClientConfirmSettingsRequest, Single<ConfirmTypesResponse>> {
}
