package api;

import app.request.AccountStatusRequest;

import api.response.InvestmentsResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an AccountStatusRequest and must return InvestmentsResponse in z_2.
 */
public interface ImageQuery extends
    RequestSender<AccountStatusRequest, z_2<InvestmentsResponse>> {}
