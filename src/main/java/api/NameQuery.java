package api;

import app.request.IndicatorReportRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is a String in z_2; the request must be a IndicatorReportRequest.
 */
public interface NameQuery extends RequestSender<IndicatorReportRequest, z_2<String>> {
}
