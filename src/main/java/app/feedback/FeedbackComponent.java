package app.feedback;

/**
 * Handed out by di.AppComponent.feedbackComponent(); no screen reaches it yet.
 */
public interface FeedbackComponent {
}
