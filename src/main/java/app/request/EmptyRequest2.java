/*
 * Another field-less ApiRequest; nothing is overridden, so equality is identity.
 */
package app.request;

public final class EmptyRequest2 implements ApiRequest {
    public static final int $stable = 0;
}
