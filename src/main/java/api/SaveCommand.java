package api;

import app.request.RestoreTaxTaskRequest;


import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Takes a RestoreTaxTaskRequest and replies with b_2; changing the request type breaks implementers.
 */
public interface SaveCommand extends RequestSender<RestoreTaxTaskRequest, b_2> {}
