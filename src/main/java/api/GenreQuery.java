package api;

import api.response.Timestamp;

import app.request.ContractorContactAddRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ContractorContactAddRequest and must reply with Timestamp in z_2.
 */
public interface GenreQuery
    extends RequestSender<ContractorContactAddRequest, z_2<Timestamp>> {}
