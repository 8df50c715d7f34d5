package net;

import api2.PublicApi;
import app.statement.mapping.DepositMapper;
import auth.request.OrganizationAuthRequest;
import auth.token.model.OrganizationTokenResponse;
import lj0.z_2;

/**
 * A new token pair for the session's refresh token.
 */
public final class RefreshTokenDataSource implements DepositMapper {
    private final PublicApi api;

    public RefreshTokenDataSource(PublicApi api) {
        this.api = api;
    }

    @Override
    public z_2<OrganizationTokenResponse> send(OrganizationAuthRequest request) {
        return api.refreshToken(request);
    }
}
