package app.request;

public final class AccountMetaRequest implements ApiRequest {
    private String accountId;

    public AccountMetaRequest(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
