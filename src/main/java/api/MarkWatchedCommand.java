package api;

import app.request.RequestBodyHolder;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a RequestBodyHolder as input and reply with Completable.
 */
public interface MarkWatchedCommand extends RequestSender<RequestBodyHolder, Completable> {}
