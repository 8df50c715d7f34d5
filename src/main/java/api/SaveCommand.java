package api;

import app.request.SaveRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Takes a SaveRequest and replies with b_2; changing the request type breaks implementers.
 */
public interface SaveCommand extends RequestSender<SaveRequest, b_2> {}
