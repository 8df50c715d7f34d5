package app.interactors;

import app.requests.BooleanRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Sends a BooleanRequest and yields Single wrapping Boolean, the same shape as FlagInteractor.
 */
public interface BooleanInteractor extends RequestSender<BooleanRequest, Single<Boolean>> {
}
