package api;

import app.request.DocRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocRequest and reply with b_2, like other commands.
 */
public interface ShutdownCommand extends RequestSender<DocRequest, b_2> {}
