package api;

import app.request.CorporateCardStatementRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a CorporateCardStatementRequest and reply with Completable, like other commands.
 */
public interface ClearHistoryCommand extends RequestSender<CorporateCardStatementRequest, Completable> {}
