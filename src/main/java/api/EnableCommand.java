package api;

import app.request.DocumentReadRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocumentReadRequest and reply with b_2, like other commands.
 */
public interface EnableCommand extends RequestSender<DocumentReadRequest, b_2> {}
