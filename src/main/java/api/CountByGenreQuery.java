/*
 * Takes a DocSignByCloudSignRequest and emits one Integer through a Single.
 */
package api;

import app.request.DocSignByCloudSignRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface CountByGenreQuery
    extends RequestSender<DocSignByCloudSignRequest, Single<Integer>> {}
