package api;

import app.request.DocsByKeyRequest;

import api.response.DocumentPrerequisitesResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers must accept DocsByKeyRequest and reply with DocumentPrerequisitesResponse wrapped
 * in Single.
 */
public interface SingleSeriesQuery extends
    RequestSender<DocsByKeyRequest, Single<DocumentPrerequisitesResponse>> {}
