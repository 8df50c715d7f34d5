package api;

import app.request.ObdeDexExportRequest;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes a ObdeDexExportRequest; the reply is a bare ResponseBody wrapped in z_2.
 */
public interface ReportQuery
    extends RequestSender<ObdeDexExportRequest, z_2<ResponseBody>> {}
