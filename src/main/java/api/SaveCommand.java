package api;

import app.request.RestoreTaxTaskRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Takes a RestoreTaxTaskRequest and replies with Completable; changing the request type breaks implementers.
 */
public interface SaveCommand extends RequestSender<RestoreTaxTaskRequest, Completable> {}
