package api;

import api.response.RefsUpdateResult;

import app.request.DocumentRefRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a DocumentRefRequest and must return RefsUpdateResult wrapped in Single.
 */
public interface LibraryQuery extends
    RequestSender<DocumentRefRequest, Single<RefsUpdateResult>> {}
