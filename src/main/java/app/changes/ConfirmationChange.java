package app.changes;

/**
 * Published when the way documents are confirmed changed (SettingsDocumentConfirmationPresenter); the
 * settings screen then reloads its confirmation row.
 */
public final class ConfirmationChange {
    public static final ConfirmationChange INSTANCE = new ConfirmationChange();

    private ConfirmationChange() {
    }
}
