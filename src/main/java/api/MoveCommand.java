package api;

import app.request.SbpQrCodeEmailRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an SbpQrCodeEmailRequest and reply with Completable, like other commands.
 */
public interface MoveCommand extends
    RequestSender<SbpQrCodeEmailRequest, Completable> {
}
