package storage;

/**
 * What SessionManager tells each registered cleaner: the user logged out (the device stays bound),
 * or the device's session was reset (its credentials go too).
 */
public interface SessionCleaner {

    void onLogout();

    void onReset();
}
