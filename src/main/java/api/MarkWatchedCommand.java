package api;

import app.request.RequestBodyHolder;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a RequestBodyHolder as input and reply with b_2.
 */
public interface MarkWatchedCommand extends RequestSender<RequestBodyHolder, b_2> {}
