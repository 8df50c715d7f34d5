package api;

import api.response.ActionRequiredCountResponse;

import app.request.StatusRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementations take a StatusRequest and must return ActionRequiredCountResponse wrapped in Single.
 */
public interface AccountQuery extends RequestSender<StatusRequest, Single<ActionRequiredCountResponse>> {}
