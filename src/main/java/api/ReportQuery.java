package api;

import app.request.CorporateCardExportRequest;

import app.sbp.remote.RequestSender;

import io.reactivex.Single;
import okhttp3.ResponseBody;


/**
 * Takes a CorporateCardExportRequest; the reply is a bare ResponseBody wrapped in Single.
 */
public interface ReportQuery
    extends RequestSender<CorporateCardExportRequest, Single<ResponseBody>> {}
