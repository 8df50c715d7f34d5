package api;

import api.response.EmployeeInfoResponse;

import app.request.EmployeeRequest;



import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Every implementation takes an EmployeeRequest and returns EmployeeInfoResponse wrapped in z_2.
 */
public interface ArtistQuery extends
    RequestSender<EmployeeRequest, z_2<EmployeeInfoResponse>> {
}
