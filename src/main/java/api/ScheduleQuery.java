package api;

import app.request.OperationRequest;

import api.response.OperationResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take an OperationRequest and must return OperationResponse wrapped in Single.
 */
public interface ScheduleQuery
    extends RequestSender<OperationRequest, Single<OperationResponse>> {}
