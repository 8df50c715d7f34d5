package api;

import api.response.ObdeDexTransactionResponse;

import java.util.List;

import app.request.ObdeDexTransactionListRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * A list of ObdeDexTransactionResponse; ProgressQuery returns a single ObdeDexTransactionResponse instead.
 */
public interface ProviderListQuery extends RequestSender<ObdeDexTransactionListRequest, z_2<List<ObdeDexTransactionResponse>>> {}
