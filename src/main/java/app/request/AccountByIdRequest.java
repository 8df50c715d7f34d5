package app.request;

public final class AccountByIdRequest implements ApiRequest {
    private long id;

    public AccountByIdRequest(long id) {
        this.id = id;
    }
}
