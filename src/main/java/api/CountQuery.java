package api;

import app.request.InsuranceOfficeIndicatorRequest;

import api.response.InsuranceOfficeIndicator;



import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * InsuranceOfficeIndicatorRequest is a separate class from the other empty request types used here.
 */
public interface CountQuery extends
    RequestSender<InsuranceOfficeIndicatorRequest, z_2<InsuranceOfficeIndicator>> {
}
