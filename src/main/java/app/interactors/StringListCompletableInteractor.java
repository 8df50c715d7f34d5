package app.interactors;

import java.util.List;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * The request is a plain string list, read-only through its ? extends bound.
 */
public interface StringListCompletableInteractor extends RequestSender<List<? extends String>, b_2> {
}
