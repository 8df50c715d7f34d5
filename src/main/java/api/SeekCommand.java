package api;

import app.request.DocAttachListRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DocAttachListRequest and reply with Completable, like other commands.
 */
public interface SeekCommand extends
    RequestSender<DocAttachListRequest, Completable> {
}
