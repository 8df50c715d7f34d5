package app.requests;

/**
 * Turns the client's push notifications on or off.
 */
public final class FlagRequest {
    private final boolean enabled;

    public FlagRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
