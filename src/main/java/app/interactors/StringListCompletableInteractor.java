/*
 * Request sender taking a list of strings and returning a Completable.
 */
package app.interactors;

import io.reactivex.Completable;
import java.util.List;

import app.sbp.remote.RequestSender;


public interface StringListCompletableInteractor extends RequestSender<List<? extends String>, Completable> {
}
