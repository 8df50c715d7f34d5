package api;

import app.request.DocumentIdRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocumentIdRequest and reply with Completable, like the other commands.
 */
public interface RefreshCommand extends RequestSender<DocumentIdRequest, Completable> {}
