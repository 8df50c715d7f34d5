package app.interactors;

import app.requests.FlagRequest;
import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Same result shape as BooleanInteractor, but the request is a FlagRequest.
 */
public interface FlagInteractor extends RequestSender<FlagRequest, z_2<Boolean>> {
}
