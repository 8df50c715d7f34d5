package app.ui.format;

/**
 * How the document screens lay out a document: its details block starts folded, and the user unfolds it.
 */
public final class DocumentViewSettings {
    public static final DocumentViewSettings INSTANCE = new DocumentViewSettings();

    private DocumentViewSettings() {
    }

    public boolean isExpandedByDefault() {
        return false;
    }
}
