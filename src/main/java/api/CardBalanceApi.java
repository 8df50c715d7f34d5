/*
 * Fixes RequestSender to a NoFieldsRequest answered by a Single holding one
 * PaymentCreditLinesResponse or an error.
 */
package api;


import app.request.NoFieldsRequest;
import app.sbp.remote.RequestSender;
import api.response.PaymentCreditLinesResponse;
import io.reactivex.Single;


public interface CardBalanceApi extends RequestSender<NoFieldsRequest, Single<PaymentCreditLinesResponse>> {
}
