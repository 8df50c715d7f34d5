package api;

import app.request.ArtistRequest;

import api.response.ArtistResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Every implementation takes an ArtistRequest and returns ArtistResponse wrapped in z_2.
 */
public interface ArtistQuery extends
    RequestSender<ArtistRequest, z_2<ArtistResponse>> {
}
