package api;

import lj0.z_2;

import app.request.DocumentRequest;
import app.sbp.remote.RequestSender;
import api.response.DocValidateResponse;


/**
 * Sends a DocumentRequest and yields one DocValidateResponse or an error.
 */
public interface PaymentInfoApi extends RequestSender<DocumentRequest, z_2<DocValidateResponse>> {
}
