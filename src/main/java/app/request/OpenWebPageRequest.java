package app.request;

public final class OpenWebPageRequest implements ApiRequest {
    private String rcptInn;

    public OpenWebPageRequest(String rcptInn) {
        this.rcptInn = rcptInn;
    }
}
