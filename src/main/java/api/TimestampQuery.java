package api;

import app.request.UrlRequest;

import app.sbp.remote.RequestSender;

import io.reactivex.Single;
import okhttp3.ResponseBody;


/**
 * Takes a UrlRequest; the reply is a bare ResponseBody in Single, as in TokenQuery.
 */
public interface TimestampQuery extends RequestSender<UrlRequest, Single<ResponseBody>> {}
