package app.request;

/**
 * Request for the client organisations that a log-in token gives access to.
 */
public final class ClientListRequest implements ApiRequest {
    private final String token;

    public ClientListRequest(String token) {
        this.token = token;
    }

    /** The raw access token, without the "Bearer " prefix. */
    public String getToken() {
        return token;
    }
}
