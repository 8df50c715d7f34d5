package net;

import api2.PublicApi;
import app.statement.mapping.StatementMapper;
import auth.request.AccountTokenRequest;
import auth.token.model.AccountTokenResponse;
import io.reactivex.Single;

/**
 * The bound device's token, from its own credentials.
 */
public final class AccountTokenDataSource implements StatementMapper {
    private final PublicApi api;

    public AccountTokenDataSource(PublicApi api) {
        this.api = api;
    }

    @Override
    public Single<AccountTokenResponse> send(AccountTokenRequest request) {
        return api.accountToken(request);
    }
}
