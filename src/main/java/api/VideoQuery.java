package api;

import app.request.CheckB2cSbpTransferRequest;

import api.response.VideoResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a CheckB2cSbpTransferRequest and must return VideoResponse in z_2.
 */
public interface VideoQuery extends
    RequestSender<CheckB2cSbpTransferRequest, z_2<VideoResponse>> {}
