package api;

import app.request.EmptyMarkerRequest;


import api.response.TaxSettingsResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * EmptyMarkerRequest input and TaxSettingsResponse reply are both fixed for all implementers.
 */
public interface ShowQuery
    extends RequestSender<EmptyMarkerRequest, z_2<TaxSettingsResponse>> {}
