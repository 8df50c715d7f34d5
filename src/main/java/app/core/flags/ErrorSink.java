package app.core.flags;

/**
 * Takes an error code to fail with (StubHandler).
 */
public interface ErrorSink {
    void fail(int code);
}
