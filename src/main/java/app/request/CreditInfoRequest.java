package app.request;

public final class CreditInfoRequest implements ApiRequest {
    public CreditInfoRequest(long creditId) {
        this.creditId = creditId;
    }
}
