package app.request;

/**
 * Marker request with no fields. Every instance carries no data. It has no equals, so distinct
 * instances always compare unequal.
 */
public final class BlankRequest implements ApiRequest {
    public static final int $stable = 0;
}
