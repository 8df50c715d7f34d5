/*
 * A RequestSender that takes a VskRegistrationRequestBody and emits one VskRecipientModel through
 * an RxJava Single.
 */
package app.scenario.contract;

import app.sbp.remote.RequestSender;
import app.vsk.model.VskRecipientModel;
import app.vsk.request.VskRegistrationRequestBody;
import io.reactivex.Single;


public interface ListScenario extends RequestSender<VskRegistrationRequestBody, Single<VskRecipientModel>> {


}
