/*
 * Fixes RequestSender to a DocSessionBuilder request answered by a Single holding one String.
 */
package api;


import app.request.DocSessionBuilder;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface RestrictionApi extends RequestSender<DocSessionBuilder, Single<String>> {
}
