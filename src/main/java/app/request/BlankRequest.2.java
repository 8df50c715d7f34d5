package app.request;

/**
 * Field-free request without equals, so distinct instances always compare unequal.
 */
public final class BlankRequest implements ApiRequest {
    public static final int $stable = 0;
}
