package api;

import app.request.InvestmentEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an InvestmentEmailRequest and reply with b_2, like other commands.
 */
public interface SkipCommand
    extends RequestSender<InvestmentEmailRequest, b_2> {}
