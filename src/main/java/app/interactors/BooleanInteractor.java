package app.interactors;

import app.requests.BooleanRequest;
import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Sends a BooleanRequest and yields z_2 wrapping Boolean, the same shape as FlagInteractor.
 */
public interface BooleanInteractor extends RequestSender<BooleanRequest, z_2<Boolean>> {
}
