package api;

import app.request.EntityIdRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an EntityIdRequest; the reply is Completable, like other commands.
 */
public interface ImportCommand
    extends RequestSender<EntityIdRequest, Completable> {}
