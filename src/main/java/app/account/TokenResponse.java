package app.account;

/**
 * An organisation's session tokens as the app keeps them (mapper2.DurationMapper makes them from the bank's
 * answer): the access and refresh tokens and how long the access token lives, in milliseconds.
 */
public final class TokenResponse {

    private final String accessToken;
    private final String refreshToken;
    private final long expiresIn;

    public TokenResponse(String accessToken, String refreshToken, long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
