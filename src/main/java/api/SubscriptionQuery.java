package api;

import app.request.ObdeDexListRequest2;

import api.response.TransactionsMonthTotalAmountResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a ObdeDexListRequest2 and return TransactionsMonthTotalAmountResponse in Single.
 */
public interface SubscriptionQuery extends
    RequestSender<ObdeDexListRequest2, Single<TransactionsMonthTotalAmountResponse>> {}
