package app.document.status;

/** What is done to a document: the wizard's new or edit, and the commands of a transaction request. */
public enum DocumentOperation {
    NEW,
    EDIT,
    SAVE_DOCUMENT,
    SIGN_DOCUMENT,
    DELETE_DOCUMENT
}
