package api;

import app.request.ObdeDexStatementRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a ObdeDexStatementRequest and reply with b_2, like other commands.
 */
public interface ClearHistoryCommand extends RequestSender<ObdeDexStatementRequest, lj0.b_2> {}
