package api;

import app.request.IndicatorCheckRequest;

import api.response.IndicatorCheckResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers must accept IndicatorCheckRequest and reply with IndicatorCheckResponse in z_2.
 */
public interface ProfileQuery extends
    RequestSender<IndicatorCheckRequest, z_2<IndicatorCheckResponse>> {}
