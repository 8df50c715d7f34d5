package app.document.status;

/** What the wizard is opened for (EXTRA_KEY_DOC_ACTION_TYPE): a new document or a change to one. */
public enum DocumentActionType {
    NEW,
    EDIT
}
