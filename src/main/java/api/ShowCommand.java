package api;

import app.request.AliasedIdRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an AliasedIdRequest and reply with Completable, like other commands.
 */
public interface ShowCommand extends
    RequestSender<AliasedIdRequest, Completable> {}
