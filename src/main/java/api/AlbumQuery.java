package api;

import api.response.CertKeyResponse;

import app.request.EmployeeIdRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take an EmployeeIdRequest and must return CertKeyResponse wrapped in Single.
 */
public interface AlbumQuery
    extends RequestSender<EmployeeIdRequest, Single<CertKeyResponse>> {}
