package api;

import app.request.DocIdRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocIdRequest and reply with Completable, like other commands.
 */
public interface RetryCommand extends RequestSender<DocIdRequest, Completable> {}
