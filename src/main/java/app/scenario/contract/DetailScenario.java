/*
 * A RequestSender that takes a TokenHolder and emits one VskRegistrationStateModel through an
 * RxJava Single.
 */
package app.scenario.contract;

import app.sbp.remote.RequestSender;
import app.vsk.model.VskRegistrationStateModel;
import app.vsk.request.TokenHolder;
import io.reactivex.Single;


public interface DetailScenario extends RequestSender<TokenHolder, Single<VskRegistrationStateModel>> {

}
