/*
 * Takes a TotalCountRequest and emits one Integer through a Single.
 */
package api;

import app.request.TotalCountRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface TotalCountQuery extends
    RequestSender<TotalCountRequest, Single<Integer>> {
}
