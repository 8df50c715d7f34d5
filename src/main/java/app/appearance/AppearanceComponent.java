package app.appearance;

/**
 * Handed out by di.AppComponent.appearanceComponent(); no screen reaches it yet.
 */
public interface AppearanceComponent {
}
