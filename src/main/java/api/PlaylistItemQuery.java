package api;

import app.request.SbpCheckRefundRequest;

import api.response.SbpCheckRefundResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an SbpCheckRefundRequest and return SbpCheckRefundResponse in z_2.
 */
public interface PlaylistItemQuery extends RequestSender<SbpCheckRefundRequest,
    z_2<SbpCheckRefundResponse>> {}
