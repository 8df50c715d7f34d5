/*
 * Request sender taking a FlagRequest and yielding a Single Boolean.
 */
package app.interactors;

import app.requests.FlagRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface FlagInteractor extends RequestSender<FlagRequest, Single<Boolean>> {
}
