package api;

import app.request.DocumentReadRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocumentReadRequest and reply with Completable, like other commands.
 */
public interface EnableCommand extends RequestSender<DocumentReadRequest, Completable> {}
