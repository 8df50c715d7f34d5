package api;

import app.request.OperationRequest;

import api.response.OperationResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an OperationRequest and must return OperationResponse wrapped in z_2.
 */
public interface ScheduleQuery
    extends RequestSender<OperationRequest, z_2<OperationResponse>> {}
