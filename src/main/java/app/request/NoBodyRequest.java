/*
 * Stateless ApiRequest with no fields; instances compare by identity.
 */
package app.request;

public final class NoBodyRequest implements ApiRequest {
    public static final int $stable = 0;
}
