/*
 * Has no instance state or behaviour beyond one public integer constant.
 */
package app.request;

public final class RequestDefaults {

    public static final int $stable = 0;
}
