package api;

import app.request.CorporateCardListRequest2;

import api.response.TransactionsMonthTotalAmountResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a CorporateCardListRequest2 and return TransactionsMonthTotalAmountResponse in Single.
 */
public interface SubscriptionQuery extends
    RequestSender<CorporateCardListRequest2, Single<TransactionsMonthTotalAmountResponse>> {}
