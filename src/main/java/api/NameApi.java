/*
 * Fixes RequestSender to a RequestDefaults request answered by a Single holding one String.
 */
package api;


import app.request.RequestDefaults;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface NameApi extends RequestSender<RequestDefaults, Single<String>> {
}
