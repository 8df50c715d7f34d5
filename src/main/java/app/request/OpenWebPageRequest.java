package app.request;

public final class OpenWebPageRequest implements ApiRequest {
    public OpenWebPageRequest(String rcptInn) {
        this.rcptInn = rcptInn;
    }
}
