package api;

import api.response.CorporateCardTransactionResponse;

import app.request.CorporateCardTransactionInfoRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * CorporateCardTransactionResponse is also the element type of ProviderListQuery's list reply.
 */
public interface ProgressQuery
    extends RequestSender<CorporateCardTransactionInfoRequest, Single<CorporateCardTransactionResponse>> {}
