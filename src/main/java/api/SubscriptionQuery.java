package api;

import app.request.ObdeDexListRequest2;

import api.response.TransactionsMonthTotalAmountResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ObdeDexListRequest2 and return TransactionsMonthTotalAmountResponse in z_2.
 */
public interface SubscriptionQuery extends
    RequestSender<ObdeDexListRequest2, z_2<TransactionsMonthTotalAmountResponse>> {}
