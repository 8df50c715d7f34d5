package app.request;

/**
 * No fields and no equals override, so each instance is distinct.
 */
public final class PlainRequest implements ApiRequest {
    public static final int $stable = 0;
}
