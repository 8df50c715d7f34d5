package api;

import api.response.RecordId;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * The response class RecordId is reused here as the request; the reply is b_2.
 */
public interface UpdateCommand extends RequestSender<RecordId, b_2> {}
