/*
 * ApiRequest with no fields; its type alone names the status call.
 */
package app.request;

public final class StatusRequest implements ApiRequest {
    public static final int $stable = 0;
    public StatusRequest() {
    }
}
