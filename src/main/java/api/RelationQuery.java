package api;

import api.response.CertificateResponse;

import app.request.CreateEsRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a CreateEsRequest and must return CloudEsKeysResponse wrapped in Single.
 */
public interface RelationQuery extends
    RequestSender<CreateEsRequest, Single<CertificateResponse>> {
}
