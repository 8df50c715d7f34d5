/*
 * An ApiRequest with no fields; its instances carry no data at all.
 */
package app.request;

public final class NoArgsRequest implements ApiRequest {
    public static final int $stable = 0;
}
