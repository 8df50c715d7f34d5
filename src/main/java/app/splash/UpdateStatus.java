package app.splash;

/**
 * How urgently the bank asks for a newer app: ERROR blocks a version below the minimum, WARNING
 * only advises, NONE asks nothing.
 */
public enum UpdateStatus {
    NONE,
    WARNING,
    ERROR
}
