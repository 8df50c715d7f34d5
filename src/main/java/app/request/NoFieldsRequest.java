/*
 * An ApiRequest holding no fields, whose instances differ only by identity.
 */
package app.request;

public final class NoFieldsRequest implements ApiRequest {
    public static final int $stable = 0;
}
