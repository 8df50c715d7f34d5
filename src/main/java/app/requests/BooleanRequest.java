package app.requests;

/**
 * Asks whether push notifications are on for the client; it carries nothing.
 */
public final class BooleanRequest {
    public BooleanRequest() {
    }
}
