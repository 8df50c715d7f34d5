package api;

import app.request.EmptyRequest;

import api.response.DateTimeResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Adds fetchLabel to the inherited RequestSender contract; implementers must supply both.
 */
public interface ItemQuery extends RequestSender<EmptyRequest, z_2<DateTimeResponse>> {
  z_2<String> fetchLabel();
}
