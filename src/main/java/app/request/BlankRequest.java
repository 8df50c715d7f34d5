package app.request;

/**
 * Marker request with no fields. Every instance carries no data.
 */
public final class BlankRequest implements ApiRequest {
}
