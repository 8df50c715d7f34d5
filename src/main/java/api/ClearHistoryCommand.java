package api;

import app.request.ObdeDexStatementRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a ObdeDexStatementRequest and reply with Completable, like other commands.
 */
public interface ClearHistoryCommand extends RequestSender<ObdeDexStatementRequest, Completable> {}
