package api;

import app.request.CreditPaymentsRequest;


import api.response.CreditPaymentListResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Shares CreditPaymentsRequest with CastQuery; the reply is CreditPaymentListResponse.
 */
public interface CollectionQuery extends
    RequestSender<CreditPaymentsRequest, z_2<CreditPaymentListResponse>> {
}
