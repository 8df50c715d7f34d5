package api;

import app.request.AccountAliasRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an AccountAliasRequest and reply with b_2, like other commands.
 */
public interface DisableCommand
    extends RequestSender<AccountAliasRequest, b_2> {}
