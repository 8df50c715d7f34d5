package api;

import app.request.IndicatorContractorsRequest;

import api.response.IndicatorContractorResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply wraps a single IndicatorContractorResponse per request, not a list.
 */
public interface TrackQuery
    extends RequestSender<IndicatorContractorsRequest, z_2<IndicatorContractorResponse>> {}
