package app.model;

import api.NoteQuery;
import api.ShareCommand;
import api.SizeQuery;
import api.TotalCountQuery;

/**
 * Note, size and total count return queries, and share returns a ShareCommand.
 */
public interface ExporterSource {
    NoteQuery getNote();

    SizeQuery getSize();

    TotalCountQuery getTotalCount();

    ShareCommand getShare();
}
