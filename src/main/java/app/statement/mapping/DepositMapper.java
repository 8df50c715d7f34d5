package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.OrganizationAuthRequest;
import auth.token.model.OrganizationTokenResponse;
import io.reactivex.Single;


/**
 * Sends an OrganizationAuthRequest; the answer is an OrganizationTokenResponse wrapped in Single.
 */
public interface DepositMapper extends RequestSender<OrganizationAuthRequest, Single<OrganizationTokenResponse>> {
}
