package app.interactors;

import app.requests.CompletableRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Sends a CompletableRequest; the result type Completable is shared with StringListCompletableInteractor.
 */
public interface CompletableInteractor extends RequestSender<CompletableRequest, Completable> {
}
