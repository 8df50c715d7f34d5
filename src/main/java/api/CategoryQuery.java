package api;

import app.request.DocRequest;


import api.response.DocResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a DocRequest and must return DocResponse wrapped in Single.
 */
public interface CategoryQuery extends
    RequestSender<DocRequest, Single<DocResponse>> {
}
