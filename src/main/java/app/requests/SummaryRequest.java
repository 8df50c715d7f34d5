package app.requests;

/**
 * Body of a push-service call; nothing in the app fills it with fields yet.
 */
public final class SummaryRequest {
}
