package app.scenario.contract;

import app.sbp.remote.RequestSender;
import app.vsk.model.VskRegistrationStateModel;
import app.vsk.request.TokenHolder;

import lj0.z_2;

public interface DetailScenario extends RequestSender<TokenHolder, z_2<VskRegistrationStateModel>> {

}
