package app.ime;

/**
 * What ImeConnectionHolder overrides: whether an input connection can be made now.
 */
public interface InputConnectionSource {
    boolean isReady();
}
