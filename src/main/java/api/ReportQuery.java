package api;

import app.request.ObdeDexExportRequest;

import app.sbp.remote.RequestSender;

import io.reactivex.Single;
import okhttp3.ResponseBody;


/**
 * Takes a ObdeDexExportRequest; the reply is a bare ResponseBody wrapped in Single.
 */
public interface ReportQuery
    extends RequestSender<ObdeDexExportRequest, Single<ResponseBody>> {}
