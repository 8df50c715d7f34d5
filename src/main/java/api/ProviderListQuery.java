package api;

import java.util.List;

import app.request.ObdeDexTransactionListRequest;

import api.response.ProgressResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * A list of ProgressResponse; ProgressQuery returns a single ProgressResponse instead.
 */
public interface ProviderListQuery extends RequestSender<ObdeDexTransactionListRequest,
    z_2<List<? extends ProgressResponse>>> {}
