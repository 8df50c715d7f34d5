/*
 * ApiRequest with no fields; an instance carries only its type.
 */
package app.request;

public final class CashRegisterRequest implements app.request.ApiRequest {
    public static final int $stable = 0;
    public CashRegisterRequest() {
    }
}
