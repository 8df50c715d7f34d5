package api;

import app.request.IndicatorReportRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * The reply is a String in Single; the request must be a IndicatorReportRequest.
 */
public interface NameQuery extends RequestSender<IndicatorReportRequest, Single<String>> {
}
