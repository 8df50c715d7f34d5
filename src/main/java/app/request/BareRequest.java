/*
 * An ApiRequest with no fields, so its instances carry no data at all.
 */
package app.request;

public final class BareRequest implements ApiRequest {
    public static final int $stable = 0;
}
