package api;

import app.request.IdEmailRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an IdEmailRequest and reply with Completable, like other commands.
 */
public interface ResumeCommand
    extends RequestSender<IdEmailRequest, Completable> {}
