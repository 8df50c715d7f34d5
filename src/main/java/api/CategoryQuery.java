package api;

import app.request.DocRequest;


import api.response.DocResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a DocRequest and must return DocResponse wrapped in z_2.
 */
public interface CategoryQuery extends
    RequestSender<DocRequest, z_2<DocResponse>> {
}
