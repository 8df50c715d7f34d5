package app.exception;

/**
 * The bank no longer knows this device (its answer "app.components.deviceNotFound: ..."); the
 * message is the text after the colon.
 */
public final class DeviceNotFoundException extends Exception {
    public DeviceNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
