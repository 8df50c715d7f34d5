package api;

import app.request.ContractorAccountRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a ContractorAccountRequest; the reply is Completable, as for other commands.
 */
public interface ResetCommand
    extends RequestSender<ContractorAccountRequest, Completable> {}
