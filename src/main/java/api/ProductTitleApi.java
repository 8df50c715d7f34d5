/*
 * Fixes RequestSender to a GetConfirmCaseRequest answered by a Single holding one String.
 */
package api;


import app.request.GetConfirmCaseRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface ProductTitleApi extends RequestSender<GetConfirmCaseRequest, Single<String>> {
}
