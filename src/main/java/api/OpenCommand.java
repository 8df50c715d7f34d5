package api;

import app.request.ChangeDocStatusRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a ChangeDocStatusRequest and reply with Completable, like other commands.
 */
public interface OpenCommand extends RequestSender<ChangeDocStatusRequest, Completable> {}
