package api;

import app.request.DocSaveAttachRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocSaveAttachRequest and reply with Completable, like other commands.
 */
public interface ApproveCommand
    extends RequestSender<DocSaveAttachRequest, Completable> {}
