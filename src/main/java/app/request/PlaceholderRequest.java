/*
 * An ApiRequest with no fields, so instances carry no data.
 */
package app.request;

public final class PlaceholderRequest implements ApiRequest {

    public static final int $stable = 0;
}
