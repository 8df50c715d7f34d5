package api;

import app.request.EmployeeIdRequest;

import api.response.AlbumResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an EmployeeIdRequest and must return AlbumResponse wrapped in z_2.
 */
public interface AlbumQuery
    extends RequestSender<EmployeeIdRequest, z_2<AlbumResponse>> {}
