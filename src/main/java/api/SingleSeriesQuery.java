package api;

import app.request.DocsByKeyRequest;

import api.response.DocumentPrerequisitesResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers must accept DocsByKeyRequest and reply with DocumentPrerequisitesResponse wrapped
 * in z_2.
 */
public interface SingleSeriesQuery extends
    RequestSender<DocsByKeyRequest, z_2<DocumentPrerequisitesResponse>> {}
