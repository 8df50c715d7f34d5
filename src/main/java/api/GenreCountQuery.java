package api;

import app.request.DocMetaRequest;

import api.response.GenreCountResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a DocMetaRequest and must return GenreCountResponse wrapped in z_2.
 */
public interface GenreCountQuery extends
    RequestSender<DocMetaRequest, z_2<GenreCountResponse>> {
}
