package app.update;

/**
 * Handed out by di.AppComponent.updateComponent(); no screen reaches it yet.
 */
public interface UpdateComponent {
}
