package api;

import app.request.AliasedIdRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an AliasedIdRequest and reply with b_2, like other commands.
 */
public interface ShowCommand extends
    RequestSender<AliasedIdRequest, b_2> {}
