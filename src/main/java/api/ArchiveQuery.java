package api;

import app.request.OperationsFilterRequest;

import api.response.SbpOperationResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an OperationsFilterRequest and must return SbpOperationResponse in z_2.
 */
public interface ArchiveQuery extends
    RequestSender<OperationsFilterRequest, z_2<SbpOperationResponse>> {}
