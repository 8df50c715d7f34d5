package api;

import app.request.DocumentIdRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocumentIdRequest and reply with b_2, like the other commands.
 */
public interface RefreshCommand extends RequestSender<DocumentIdRequest, b_2> {}
