package app.core.flags;

/**
 * The code passed to fail is ignored; no call ever returns normally.
 */
public final class StubHandler implements ErrorSink {
    @Override
    public void fail(int code) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
