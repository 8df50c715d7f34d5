package net;

import api2.PublicApi;
import app.statement.mapping.DepositMapper;
import auth.request.OrganizationAuthRequest;
import auth.token.model.OrganizationTokenResponse;
import io.reactivex.Single;

/**
 * A new token pair for the session's refresh token.
 */
public final class RefreshTokenDataSource implements DepositMapper {
    private final PublicApi api;

    public RefreshTokenDataSource(PublicApi api) {
        this.api = api;
    }

    @Override
    public Single<OrganizationTokenResponse> send(OrganizationAuthRequest request) {
        return api.refreshToken(request);
    }
}
