package auth;

/**
 * When the session's access token runs out: SessionManager updates it with each token that it
 * saves.
 */
public final class TokenExpiry {

    public static final TokenExpiry INSTANCE = new TokenExpiry();

    private volatile long expiresAt;

    private TokenExpiry() {
    }

    /** expiresInMillis from now. */
    public void update(long expiresInMillis) {
        expiresAt = System.currentTimeMillis() + expiresInMillis;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
