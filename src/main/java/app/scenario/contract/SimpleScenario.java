/*
 * A RequestSender that takes a VskConfirmationRequest and emits one VskConfirmationModel through
 * an RxJava Single.
 */
package app.scenario.contract;

import app.sbp.remote.RequestSender;
import app.vsk.model.VskConfirmationModel;
import app.vsk.request.VskConfirmationRequest;
import io.reactivex.Single;


public interface SimpleScenario extends RequestSender<VskConfirmationRequest, Single<VskConfirmationModel>> {

}
