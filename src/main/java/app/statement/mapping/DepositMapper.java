package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.OrganizationAuthRequest;
import auth.token.model.OrganizationTokenResponse;

import lj0.z_2;

/**
 * Sends an OrganizationAuthRequest; the answer is an OrganizationTokenResponse wrapped in z_2.
 */
public interface DepositMapper extends RequestSender<OrganizationAuthRequest, z_2<OrganizationTokenResponse>> {
}
