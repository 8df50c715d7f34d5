package api;

import app.request.DocSaveRequest;

import api.response.DocId;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a DocSaveRequest and must return a DocId wrapped in z_2.
 */
public interface SeriesQuery
    extends RequestSender<DocSaveRequest, z_2<DocId>> {}
