package api;

import app.request.OperationsFilterRequest;

import api.response.SbpOperationResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take an OperationsFilterRequest and must return SbpOperationResponse in Single.
 */
public interface ArchiveQuery extends
    RequestSender<OperationsFilterRequest, Single<SbpOperationResponse>> {}
