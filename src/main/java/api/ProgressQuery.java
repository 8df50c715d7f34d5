package api;

import api.response.ObdeDexTransactionResponse;

import app.request.ObdeDexTransactionInfoRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * ObdeDexTransactionResponse is also the element type of ProviderListQuery's list reply.
 */
public interface ProgressQuery
    extends RequestSender<ObdeDexTransactionInfoRequest, Single<ObdeDexTransactionResponse>> {}
