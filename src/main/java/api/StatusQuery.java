package api;

import app.request.ExportAccountsRequest;

import app.sbp.remote.RequestSender;

import io.reactivex.Single;
import okhttp3.ResponseBody;


/**
 * Takes an ExportAccountsRequest; the reply is a bare ResponseBody wrapped in Single.
 */
public interface StatusQuery extends RequestSender<ExportAccountsRequest, Single<ResponseBody>> {
}
