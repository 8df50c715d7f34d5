package api;

import app.request.CreateEsRequest;

import api.response.RelationResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a CreateEsRequest and must return RelationResponse wrapped in z_2.
 */
public interface RelationQuery extends
    RequestSender<CreateEsRequest, z_2<RelationResponse>> {
}
