package api;

import lj0.z_2;

import app.request.GetConfirmCaseRequest;
import app.sbp.remote.RequestSender;


/**
 * Sends a GetConfirmCaseRequest and yields one String or an error.
 */
public interface ProductTitleApi extends RequestSender<GetConfirmCaseRequest, z_2<String>> {
}
