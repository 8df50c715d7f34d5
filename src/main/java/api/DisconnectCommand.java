package api;

import app.request.ContractorMarkRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a ContractorMarkRequest and reply with Completable, like other commands.
 */
public interface DisconnectCommand
    extends RequestSender<ContractorMarkRequest, Completable> {}
