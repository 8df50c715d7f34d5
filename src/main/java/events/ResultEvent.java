package events;

/**
 * The event that a callback.ResultListener is handed.
 */
public final class ResultEvent {
}
