package api;

import app.request.DocSaveRequest;

import api.response.DocId;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a DocSaveRequest and must return a DocId wrapped in Single.
 */
public interface SeriesQuery
    extends RequestSender<DocSaveRequest, Single<DocId>> {}
