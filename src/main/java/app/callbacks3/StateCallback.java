/*
 * Callback that reports whether it is active and receives start, stop and reset notifications.
 */
package app.callbacks3;

public interface StateCallback {
    boolean isActive();

    void onStart2();

    void onStop2();

    void onReset();
}
