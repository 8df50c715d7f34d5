package api;

import app.request.DocumentRefRequest;

import api.response.LibraryResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a DocumentRefRequest and must return LibraryResponse wrapped in z_2.
 */
public interface LibraryQuery extends
    RequestSender<DocumentRefRequest, z_2<LibraryResponse>> {}
