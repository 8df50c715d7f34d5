package api;

import api.response.RecordId;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * The response class RecordId is reused here as the request; the reply is Completable.
 */
public interface UpdateCommand extends RequestSender<RecordId, Completable> {}
