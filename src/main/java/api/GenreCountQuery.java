package api;

import api.response.DocMetaResponse;

import app.request.DocMetaRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a DocMetaRequest and must return DocMetaResponse wrapped in z_2.
 */
public interface GenreCountQuery extends
    RequestSender<DocMetaRequest, z_2<DocMetaResponse>> {
}
