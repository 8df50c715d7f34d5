package api;

import app.request.StatusRequest;

import api.response.AccountResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementations take a StatusRequest and must return AccountResponse wrapped in z_2.
 */
public interface AccountQuery extends RequestSender<StatusRequest, z_2<AccountResponse>> {}
