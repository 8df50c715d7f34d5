/*
 * Fixes RequestSender to a DocumentRequest answered by a Single holding one DocValidateResponse or
 * an error.
 */
package api;


import app.request.DocumentRequest;
import app.sbp.remote.RequestSender;
import api.response.DocValidateResponse;
import io.reactivex.Single;


public interface PaymentInfoApi extends RequestSender<DocumentRequest, Single<DocValidateResponse>> {
}
