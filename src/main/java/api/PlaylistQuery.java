package api;

import api.response.InvestmentResponse;

import app.request.IdRequest2;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * IdRequest2 is a separate class from the IdRequest that EpisodeQuery uses.
 */
public interface PlaylistQuery extends
    RequestSender<IdRequest2, z_2<InvestmentResponse>> {}
