package app.document.status;

/**
 * What a document screen or wizard is opened for: a new document (NEW, also a repeat of an
 * operation), changing a draft (EDIT), a copy of an existing one (COPY), or only looking at it (SHOW).
 */
public enum DocumentAction {
    NEW,
    EDIT,
    COPY,
    SHOW
}
