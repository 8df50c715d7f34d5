package api;

import app.request.DeleteContractorContactRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DeleteContractorContactRequest and reply with Completable, like other commands.
 */
public interface LogoutCommand
    extends RequestSender<DeleteContractorContactRequest, Completable> {}
