/*
 * Takes a TokenRequest and emits one Integer through a Single.
 */
package api;

import app.request.TokenRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface SizeQuery extends RequestSender<TokenRequest, Single<Integer>> {}
