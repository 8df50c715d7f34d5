package api;

import app.request.OperationDocContentRequest;

import api.response.DetailResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The DetailResponse reply is shared with DetailQuery, so changing it affects both.
 */
public interface CrewQuery extends
    RequestSender<OperationDocContentRequest, z_2<DetailResponse>> {
}
