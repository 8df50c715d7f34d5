package api;

import app.request.ChangeDocStatusRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a ChangeDocStatusRequest and reply with b_2, like other commands.
 */
public interface OpenCommand extends RequestSender<ChangeDocStatusRequest, b_2> {}
