package api;

import app.request.DocRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocRequest and reply with Completable, like other commands.
 */
public interface ShutdownCommand extends RequestSender<DocRequest, Completable> {}
