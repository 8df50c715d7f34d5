package app.request;

public final class AccountMetaRequest implements ApiRequest {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }
}
