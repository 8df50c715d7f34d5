package api;

import app.request.ObdeDexRequest;

import api.response.ObdeDexResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ObdeDexRequest and must return ObdeDexResponse wrapped in z_2.
 */
public interface MetadataQuery
    extends RequestSender<ObdeDexRequest, z_2<ObdeDexResponse>> {}
