package api;

import api.response.ObdeDexTransactionResponse;

import io.reactivex.Single;
import java.util.List;

import app.request.ObdeDexTransactionListRequest;


import app.sbp.remote.RequestSender;


/**
 * A list of ObdeDexTransactionResponse; ProgressQuery returns a single ObdeDexTransactionResponse instead.
 */
public interface ProviderListQuery extends RequestSender<ObdeDexTransactionListRequest, Single<List<ObdeDexTransactionResponse>>> {}
