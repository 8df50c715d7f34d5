package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.OrganizationTokenRequest;
import auth.token.model.OrganizationTokenResponse;

import lj0.z_2;

/**
 * Sends an OrganizationTokenRequest; the answer is an OrganizationTokenResponse wrapped in z_2.
 */
public interface ContractMapper extends RequestSender<OrganizationTokenRequest, z_2<OrganizationTokenResponse>> {
}
