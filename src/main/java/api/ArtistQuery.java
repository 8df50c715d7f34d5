package api;

import api.response.EmployeeInfoResponse;

import app.request.EmployeeRequest;



import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Every implementation takes an EmployeeRequest and returns EmployeeInfoResponse wrapped in Single.
 */
public interface ArtistQuery extends
    RequestSender<EmployeeRequest, Single<EmployeeInfoResponse>> {
}
