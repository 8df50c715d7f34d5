package api;

import lj0.z_2;

import app.request.KeyCreateRequest;
import app.sbp.remote.RequestSender;
import api.response.KeyStatusHolder;


/**
 * Sends a KeyCreateRequest and yields one KeyStatusHolder or an error.
 */
public interface CardInfoApi extends RequestSender<KeyCreateRequest, z_2<KeyStatusHolder>> {
}
