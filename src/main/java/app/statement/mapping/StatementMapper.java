package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.AccountTokenRequest;
import auth.token.model.AccountTokenResponse;

import lj0.z_2;

/**
 * Sends an AccountTokenRequest; the answer is an AccountTokenResponse wrapped in z_2.
 */
public interface StatementMapper extends RequestSender<AccountTokenRequest, z_2<AccountTokenResponse>> {
}
