package api;

import app.request.CategoryRequest;

import api.response.DocResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a CategoryRequest and must return DocResponse wrapped in z_2.
 */
public interface CategoryQuery extends
    RequestSender<CategoryRequest, z_2<DocResponse>> {
}
