package api;

import lj0.z_2;

import app.request.KeyIdRequest;
import app.sbp.remote.RequestSender;
import api.response.DetailedKeyInfoResponse;


/**
 * Sends a KeyIdRequest and yields one DetailedKeyInfoResponse or an error.
 */
public interface StatementApi extends RequestSender<KeyIdRequest, z_2<DetailedKeyInfoResponse>> {
}
