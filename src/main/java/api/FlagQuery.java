/*
 * Takes a BlankRequest and emits one Boolean through a Single.
 */
package api;

import app.request.BlankRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface FlagQuery extends RequestSender<BlankRequest, Single<Boolean>> {}
