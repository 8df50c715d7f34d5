package api;

import api.response.RefsUpdateResult;

import app.request.DocumentRefRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a DocumentRefRequest and must return RefsUpdateResult wrapped in z_2.
 */
public interface LibraryQuery extends
    RequestSender<DocumentRefRequest, z_2<RefsUpdateResult>> {}
