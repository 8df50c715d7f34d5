package api;

import api.response.OperationDocContentResponse;

import app.request.OperationDocContentRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * The OperationDocContentResponse reply is shared with DetailQuery, so changing it affects both.
 */
public interface CrewQuery extends
    RequestSender<OperationDocContentRequest, Single<OperationDocContentResponse>> {
}
