package app.filetype.list;

import app.documents.format.DocumentFormat;
import app.model.identified.IdentifiedContent;

/**
 * One file format offered for saving a document or a statement: its title (a string resource) and the
 * format.
 */
public final class FileTypeItem implements IdentifiedContent {
    private final int titleRes;
    private final DocumentFormat format;

    public FileTypeItem(int titleRes, DocumentFormat format) {
        this.titleRes = titleRes;
        this.format = format;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final DocumentFormat getFormat() {
        return format;
    }

    @Override
    public Object content() {
        return titleRes;
    }

    @Override
    public Object id() {
        return format;
    }
}
