package app.scenario.contract;

import app.sbp.remote.RequestSender;

import lj0.b_2;

public interface BaseScenario extends RequestSender<Object, b_2> {

}
