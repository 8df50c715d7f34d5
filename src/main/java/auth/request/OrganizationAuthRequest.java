package auth.request;

/**
 * Asks for a new token pair with the session's refresh token.
 */
public final class OrganizationAuthRequest extends BaseTokenRequest {

    private final String refreshToken;

    public OrganizationAuthRequest(String refreshToken) {
        super("refresh_token");
        this.refreshToken = refreshToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
