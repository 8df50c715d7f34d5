package api;

import app.request.SigningKeyRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a SigningKeyRequest and reply with Completable, like other commands.
 */
public interface PauseCommand
    extends RequestSender<SigningKeyRequest, Completable> {}
