package api;

import api.response.SbpB2bTransactionReportResponse;

import app.request.SbpB2bTransactionReportRequest;



import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a SbpB2bTransactionReportRequest and must return SbpB2bTransactionReportResponse wrapped in z_2.
 */
public interface DeviceQuery
    extends RequestSender<SbpB2bTransactionReportRequest, z_2<SbpB2bTransactionReportResponse>> {}
