package api;

import app.request.DocumentMarkRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocumentMarkRequest and reply with Completable, like other commands.
 */
public interface RenameCommand extends
    RequestSender<DocumentMarkRequest, Completable> {
}
