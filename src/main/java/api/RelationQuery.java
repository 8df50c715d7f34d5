package api;

import api.response.CertificateResponse;

import app.request.CreateEsRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a CreateEsRequest and must return CloudEsKeysResponse wrapped in z_2.
 */
public interface RelationQuery extends
    RequestSender<CreateEsRequest, z_2<CertificateResponse>> {
}
