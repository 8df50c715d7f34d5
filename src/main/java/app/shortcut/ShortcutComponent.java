package app.shortcut;

/**
 * Handed out by di.AppComponent.shortcutComponent(); no screen reaches it yet.
 */
public interface ShortcutComponent {
}
