/*
 * Field-less ApiRequest; its type alone identifies the call.
 */
package app.request;

public final class ClientInfoRequest implements ApiRequest {
    public static final int $stable = 0;
    public ClientInfoRequest() {
    }
}
