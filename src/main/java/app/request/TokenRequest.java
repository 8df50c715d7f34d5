/*
 * ApiRequest with no fields; only its type identifies the token call.
 */
package app.request;

public final class TokenRequest implements ApiRequest {
    public static final int $stable = 0;
    public TokenRequest() {
    }
}
