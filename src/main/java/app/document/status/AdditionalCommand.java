package app.document.status;

/** A step that a sign request also asks the bank to take; DELETE_DOCUMENT removes the document once it is signed. */
public enum AdditionalCommand {
    DELETE_DOCUMENT
}
