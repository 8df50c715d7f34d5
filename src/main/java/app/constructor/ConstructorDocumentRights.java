package app.constructor;

/**
 * What the constructed document's screen offers for the document (its toolbar's actions): copy, the two status
 * changes of a document for acceptance (reset, clear), sign, edit, delete and download.
 */
public final class ConstructorDocumentRights {
    private final boolean copy;
    private final boolean reset;
    private final boolean clear;
    private final boolean sign;
    private final boolean edit;
    private final boolean delete;
    private final boolean download;

    public ConstructorDocumentRights(boolean copy, boolean reset, boolean clear, boolean sign, boolean edit,
                                     boolean delete, boolean download) {
        this.copy = copy;
        this.reset = reset;
        this.clear = clear;
        this.sign = sign;
        this.edit = edit;
        this.delete = delete;
        this.download = download;
    }

    public final boolean canCopy() {
        return copy;
    }

    public final boolean canReset() {
        return reset;
    }

    public final boolean canClear() {
        return clear;
    }

    public final boolean canSign() {
        return sign;
    }

    public final boolean canEdit() {
        return edit;
    }

    public final boolean canDelete() {
        return delete;
    }

    public final boolean canDownload() {
        return download;
    }
}
