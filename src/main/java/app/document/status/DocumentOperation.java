package app.document.status;

/**
 * What is done to a document: the wizard's new or edit, and the commands of a transaction request. The id names
 * a command inside its transaction, so that a later command refers to an earlier one's result ("save.id").
 */
public enum DocumentOperation {
    NEW("new"),
    EDIT("edit"),
    SAVE_DOCUMENT("save"),
    SIGN_DOCUMENT("sign"),
    DELETE_DOCUMENT("delete");

    private final String id;

    DocumentOperation(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
