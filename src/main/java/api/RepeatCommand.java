package api;

import app.request.RepeatRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a RepeatRequest and reply with b_2, like other commands.
 */
public interface RepeatCommand extends RequestSender<RepeatRequest, b_2> {}
