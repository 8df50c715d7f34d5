package api;

import api.response.CertKeyResponse;

import app.request.EmployeeIdRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an EmployeeIdRequest and must return CertKeyResponse wrapped in z_2.
 */
public interface AlbumQuery
    extends RequestSender<EmployeeIdRequest, z_2<CertKeyResponse>> {}
