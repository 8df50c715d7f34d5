package api;

import api.response.CorporateCardTransactionResponse;

import io.reactivex.Single;
import java.util.List;

import app.request.CorporateCardTransactionListRequest;


import app.sbp.remote.RequestSender;


/**
 * A list of CorporateCardTransactionResponse; ProgressQuery returns a single CorporateCardTransactionResponse instead.
 */
public interface ProviderListQuery extends RequestSender<CorporateCardTransactionListRequest, Single<List<CorporateCardTransactionResponse>>> {}
