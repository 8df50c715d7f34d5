package app.data.api;

/**
 * A callback that asks nothing of its implementations (app.documents3.NoOpCallback is the one that does nothing).
 */
public interface Callback {
}
