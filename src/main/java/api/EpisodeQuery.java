package api;

import app.request.IdRequest;

import api.response.IdCardInfo;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementations must map an IdRequest to IdCardInfo wrapped in z_2.
 */
public interface EpisodeQuery extends
    RequestSender<IdRequest, z_2<IdCardInfo>> {
}
