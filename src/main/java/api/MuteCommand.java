package api;

import app.request.DocEmailRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocEmailRequest and reply with Completable, like other commands.
 */
public interface MuteCommand
    extends RequestSender<DocEmailRequest, Completable> {}
