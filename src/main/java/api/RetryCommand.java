package api;

import app.request.DocIdRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocIdRequest and reply with b_2, like other commands.
 */
public interface RetryCommand extends RequestSender<DocIdRequest, b_2> {}
