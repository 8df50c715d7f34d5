package net;

import api2.PublicApi;
import app.statement.mapping.ContractMapper;
import auth.request.OrganizationTokenRequest;
import auth.token.model.OrganizationTokenResponse;
import io.reactivex.Single;

/**
 * The token for one of the client's organisations.
 */
public final class OrganizationTokenDataSource implements ContractMapper {
    private final PublicApi api;

    public OrganizationTokenDataSource(PublicApi api) {
        this.api = api;
    }

    @Override
    public Single<OrganizationTokenResponse> send(OrganizationTokenRequest request) {
        return api.organizationToken(request);
    }
}
