package api;

import app.request.InsuranceOfficeIndicatorRequest;

import api.response.InsuranceOfficeIndicator;



import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * InsuranceOfficeIndicatorRequest is a separate class from the other empty request types used here.
 */
public interface CountQuery extends
    RequestSender<InsuranceOfficeIndicatorRequest, Single<InsuranceOfficeIndicator>> {
}
