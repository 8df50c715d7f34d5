package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.OrganizationTokenRequest;
import auth.token.model.OrganizationTokenResponse;
import io.reactivex.Single;


/**
 * Sends an OrganizationTokenRequest; the answer is an OrganizationTokenResponse wrapped in Single.
 */
public interface ContractMapper extends RequestSender<OrganizationTokenRequest, Single<OrganizationTokenResponse>> {
}
