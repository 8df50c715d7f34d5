package api;

import app.request.CollectionRequest;

import api.response.CreditResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Shares CollectionRequest with CollectionQuery, but replies with a single CreditResponse.
 */
public interface CastQuery
    extends RequestSender<CollectionRequest, z_2<CreditResponse>> {}
