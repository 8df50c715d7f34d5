package api;

import api.response.SbpB2bTransactionReportResponse;

import app.request.SbpB2bTransactionReportRequest;



import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a SbpB2bTransactionReportRequest and must return SbpB2bTransactionReportResponse wrapped in Single.
 */
public interface DeviceQuery
    extends RequestSender<SbpB2bTransactionReportRequest, Single<SbpB2bTransactionReportResponse>> {}
