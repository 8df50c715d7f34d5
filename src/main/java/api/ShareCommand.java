package api;

import app.request.MarkNotificationReadRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a MarkNotificationReadRequest and reply with Completable, like other commands.
 */
public interface ShareCommand
    extends RequestSender<MarkNotificationReadRequest, Completable> {
}
