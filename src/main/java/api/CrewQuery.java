package api;

import api.response.OperationDocContentResponse;

import app.request.OperationDocContentRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The OperationDocContentResponse reply is shared with DetailQuery, so changing it affects both.
 */
public interface CrewQuery extends
    RequestSender<OperationDocContentRequest, z_2<OperationDocContentResponse>> {
}
