package api;

import app.request.InvestmentEmailRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an InvestmentEmailRequest and reply with Completable, like other commands.
 */
public interface SkipCommand
    extends RequestSender<InvestmentEmailRequest, Completable> {}
