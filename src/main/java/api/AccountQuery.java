package api;

import api.response.ActionRequiredCountResponse;

import app.request.StatusRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementations take a StatusRequest and must return ActionRequiredCountResponse wrapped in z_2.
 */
public interface AccountQuery extends RequestSender<StatusRequest, z_2<ActionRequiredCountResponse>> {}
