package api;

import lj0.z_2;

import app.request.NoFieldsRequest;
import app.sbp.remote.RequestSender;
import api.response.PaymentCreditLinesResponse;


/**
 * Sends a NoFieldsRequest and yields one PaymentCreditLinesResponse or an error.
 */
public interface CardBalanceApi extends RequestSender<NoFieldsRequest, z_2<PaymentCreditLinesResponse>> {
}
