package api;

import app.request.ContractorAccountSaveRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Takes a ContractorAccountSaveRequest; the reply is Completable, the same as other commands.
 */
public interface ScanCommand extends
    RequestSender<ContractorAccountSaveRequest, Completable> {
}
