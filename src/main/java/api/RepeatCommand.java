package api;

import app.request.AliasRequest;


import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a AliasRequest and reply with b_2, like other commands.
 */
public interface RepeatCommand extends RequestSender<AliasRequest, b_2> {}
