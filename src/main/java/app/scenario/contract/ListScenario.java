package app.scenario.contract;

import app.sbp.remote.RequestSender;
import app.vsk.model.VskRecipientModel;
import app.vsk.request.VskRegistrationRequestBody;

import lj0.z_2;

public interface ListScenario extends RequestSender<VskRegistrationRequestBody, z_2<VskRecipientModel>> {


}
