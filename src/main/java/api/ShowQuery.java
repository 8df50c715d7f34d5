package api;

import app.request.EmptyMarkerRequest;


import api.response.TaxSettingsResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * EmptyMarkerRequest input and TaxSettingsResponse reply are both fixed for all implementers.
 */
public interface ShowQuery
    extends RequestSender<EmptyMarkerRequest, Single<TaxSettingsResponse>> {}
