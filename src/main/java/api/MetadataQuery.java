package api;

import app.request.ObdeDexRequest;

import api.response.ObdeDexResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a ObdeDexRequest and must return ObdeDexResponse wrapped in Single.
 */
public interface MetadataQuery
    extends RequestSender<ObdeDexRequest, Single<ObdeDexResponse>> {}
