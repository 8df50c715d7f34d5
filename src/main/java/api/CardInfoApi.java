/*
 * Fixes RequestSender to a KeyCreateRequest answered by a Single of one KeyStatusHolder.
 */
package api;


import app.request.KeyCreateRequest;
import app.sbp.remote.RequestSender;
import api.response.KeyStatusHolder;
import io.reactivex.Single;


public interface CardInfoApi extends RequestSender<KeyCreateRequest, Single<KeyStatusHolder>> {
}
