package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.AccountTokenRequest;
import auth.token.model.AccountTokenResponse;
import io.reactivex.Single;


/**
 * Sends an AccountTokenRequest; the answer is an AccountTokenResponse wrapped in Single.
 */
public interface StatementMapper extends RequestSender<AccountTokenRequest, Single<AccountTokenResponse>> {
}
