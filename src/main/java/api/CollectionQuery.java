package api;

import app.request.CollectionRequest;

import api.response.CreditPaymentListResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Shares CollectionRequest with CastQuery; the reply is CreditPaymentListResponse.
 */
public interface CollectionQuery extends
    RequestSender<CollectionRequest, z_2<CreditPaymentListResponse>> {
}
