package api;

import app.request.AliasRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a AliasRequest and reply with Completable, like other commands.
 */
public interface RepeatCommand extends RequestSender<AliasRequest, Completable> {}
