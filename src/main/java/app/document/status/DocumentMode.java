package app.document.status;

/** Whether a document screen makes a new document or changes one that exists. */
public enum DocumentMode {
    NEW,
    EDIT
}
