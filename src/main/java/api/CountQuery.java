package api;

import app.request.EmptyRequest3;

import api.response.CountResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * EmptyRequest3 is a separate class from the other empty request types used here.
 */
public interface CountQuery extends
    RequestSender<EmptyRequest3, z_2<CountResponse>> {
}
