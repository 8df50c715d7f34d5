package api;

import app.request.OperEmailRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an OperEmailRequest and reply with Completable, like other commands.
 */
public interface SwitchCommand
    extends RequestSender<OperEmailRequest, Completable> {}
