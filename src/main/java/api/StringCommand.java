/*
 * Takes a bare String as its request and replies with Completable.
 */
package api;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


public interface StringCommand extends RequestSender<String, Completable> {}
