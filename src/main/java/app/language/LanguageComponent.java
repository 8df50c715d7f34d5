package app.language;

/**
 * Handed out by di.AppComponent.languageComponent(); no screen reaches it yet.
 */
public interface LanguageComponent {
}
