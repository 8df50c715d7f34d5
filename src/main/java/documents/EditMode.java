package documents;

/**
 * How a document's wizard opens: a new document made from an existing one, or the existing one edited.
 */
public enum EditMode {
    NEW,
    EDIT
}
