package api;

import app.request.ObdeDexTransactionInfoRequest;

import api.response.ProgressResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * ProgressResponse is also the element type of ProviderListQuery's list reply.
 */
public interface ProgressQuery
    extends RequestSender<ObdeDexTransactionInfoRequest, z_2<ProgressResponse>> {}
