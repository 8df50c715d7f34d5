/*
 * Accepts any Object as the request and emits a bare ResponseBody.
 */
package api;

import app.sbp.remote.RequestSender;

import io.reactivex.Single;
import okhttp3.ResponseBody;


public interface TokenQuery extends RequestSender<Object, Single<ResponseBody>> {}
