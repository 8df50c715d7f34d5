package request;

import app.request.ApiRequest;

public final class AccountAccessRequest implements ApiRequest {
    private String accountAccessToken;

    public AccountAccessRequest(String accountAccessToken) {
        this.accountAccessToken = accountAccessToken;
    }
}
