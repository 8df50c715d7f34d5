package api;

import app.request.ContractorContactAddRequest;

import api.response.GenreResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ContractorContactAddRequest and must reply with GenreResponse in z_2.
 */
public interface GenreQuery
    extends RequestSender<ContractorContactAddRequest, z_2<GenreResponse>> {}
