package api;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * The request is a bare String, so any text compiles as an argument.
 */
public interface StringCommand extends RequestSender<String, b_2> {}
