package api;

import app.request.JalneVelCompleteTaskRequest;
import app.sbp.remote.RequestSender;

import io.reactivex.Completable;

/**
 * Completable result: the call only completes or fails, with no value.
 */
public interface ActionApi extends RequestSender<JalneVelCompleteTaskRequest, Completable> {
}
