package api;

import app.request.ObdeDexExportRequest;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes a ObdeDexExportRequest; the reply is a bare e0_2 wrapped in z_2.
 */
public interface ReportQuery
    extends RequestSender<ObdeDexExportRequest, z_2<e0_2>> {}
