package app.interactors;

import app.requests.CompletableRequest;
import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Sends a CompletableRequest; the result type b_2 is shared with StringListCompletableInteractor.
 */
public interface CompletableInteractor extends RequestSender<CompletableRequest, b_2> {
}
