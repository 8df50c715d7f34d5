package api;

import app.request.LocaleRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a LocaleRequest and reply with Completable, like other commands.
 */
public interface ForgetCommand
    extends RequestSender<LocaleRequest, Completable> {}
