package request;

import app.request.ApiRequest;

public final class AccountRequest implements ApiRequest {
    private String accountNumber;

    public AccountRequest(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
