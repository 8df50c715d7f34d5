package api;

import app.request.CreditRequest;


import api.response.CreditResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Shares CreditRequest with CollectionQuery, but replies with a single CreditResponse.
 */
public interface CastQuery
    extends RequestSender<CreditRequest, z_2<CreditResponse>> {}
