package api;

import app.request.SetObdeDexAliasRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a SetObdeDexAliasRequest and reply with b_2, like other commands.
 */
public interface UnpinCommand extends
    RequestSender<SetObdeDexAliasRequest, b_2> {}
