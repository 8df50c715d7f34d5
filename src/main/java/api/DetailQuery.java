package api;

import api.response.NewDocResponse;

import app.request.DocNewRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * NewDocResponse is also CrewQuery's reply, so changing it affects both.
 */
public interface DetailQuery
    extends RequestSender<DocNewRequest, z_2<NewDocResponse>> {}
