package app.export;

/**
 * Handed out by di.AppComponent.exportStore(); no screen reaches it yet.
 */
public interface ExportStore {
}
