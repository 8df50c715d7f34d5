package api;

import app.request.DocNewRequest;

import api.response.DetailResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * DetailResponse is also CrewQuery's reply, so changing it affects both.
 */
public interface DetailQuery
    extends RequestSender<DocNewRequest, z_2<DetailResponse>> {}
