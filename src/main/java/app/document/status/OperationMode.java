package app.document.status;

/** Whether a credit request is being made or changed. */
public enum OperationMode {
    NEW,
    EDIT
}
