package app.scenario.contract;

import app.sbp.remote.RequestSender;
import app.vsk.model.VskConfirmationModel;
import app.vsk.request.VskConfirmationRequest;

import lj0.z_2;

public interface SimpleScenario extends RequestSender<VskConfirmationRequest, z_2<VskConfirmationModel>> {

}
