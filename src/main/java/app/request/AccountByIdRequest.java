package app.request;

public final class AccountByIdRequest implements ApiRequest {
    public AccountByIdRequest(long id) {
        this.id = id;
    }
}
