package api;

import app.request.AlwaysEqualRequest;

import api.response.IndicatorLicenseResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers must keep AlwaysEqualRequest as input and IndicatorLicenseResponse as the reply.
 */
public interface CounterQuery extends
    RequestSender<AlwaysEqualRequest, z_2<IndicatorLicenseResponse>> {
}
