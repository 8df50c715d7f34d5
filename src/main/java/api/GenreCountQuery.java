package api;

import api.response.DocMetaResponse;

import app.request.DocMetaRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a DocMetaRequest and must return DocMetaResponse wrapped in Single.
 */
public interface GenreCountQuery extends
    RequestSender<DocMetaRequest, Single<DocMetaResponse>> {
}
