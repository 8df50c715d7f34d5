package api;

import app.request.ContractorContactUpdateRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a ContractorContactUpdateRequest and reply with Completable, like other commands.
 */
public interface SortCommand extends
    RequestSender<ContractorContactUpdateRequest, Completable> {
}
