package api;

import app.request.SbpCheckRefundRequest;

import api.response.SbpCheckRefundResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take an SbpCheckRefundRequest and return SbpCheckRefundResponse in Single.
 */
public interface PlaylistItemQuery extends RequestSender<SbpCheckRefundRequest,
    Single<SbpCheckRefundResponse>> {}
