package api;

import app.request.DocSaveRecipientsRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocSaveRecipientsRequest and reply with Completable, like other commands.
 */
public interface ToggleCommand extends
    RequestSender<DocSaveRecipientsRequest, Completable> {
}
