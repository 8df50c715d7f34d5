package api;

import app.request.SetContractorNameRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a SetContractorNameRequest and reply with Completable, like other commands.
 */
public interface PinCommand extends
    RequestSender<SetContractorNameRequest, Completable> {}
