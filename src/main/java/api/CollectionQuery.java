package api;

import app.request.CreditPaymentsRequest;


import api.response.CreditPaymentListResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Shares CreditPaymentsRequest with CastQuery; the reply is CreditPaymentListResponse.
 */
public interface CollectionQuery extends
    RequestSender<CreditPaymentsRequest, Single<CreditPaymentListResponse>> {
}
