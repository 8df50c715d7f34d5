package api;

import app.request.SetClientCommentRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a SetClientCommentRequest and reply with Completable, like other commands.
 */
public interface HideCommand extends
    RequestSender<SetClientCommentRequest, Completable> {}
