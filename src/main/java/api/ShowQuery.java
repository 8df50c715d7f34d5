package api;

import app.request.ShowRequest;

import api.response.TaxSettingsResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * ShowRequest input and TaxSettingsResponse reply are both fixed for all implementers.
 */
public interface ShowQuery
    extends RequestSender<ShowRequest, z_2<TaxSettingsResponse>> {}
