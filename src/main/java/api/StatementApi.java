/*
 * Fixes RequestSender to a KeyIdRequest answered by a Single holding one DetailedKeyInfoResponse
 * or an error.
 */
package api;


import app.request.KeyIdRequest;
import app.sbp.remote.RequestSender;
import api.response.DetailedKeyInfoResponse;
import io.reactivex.Single;


public interface StatementApi extends RequestSender<KeyIdRequest, Single<DetailedKeyInfoResponse>> {
}
