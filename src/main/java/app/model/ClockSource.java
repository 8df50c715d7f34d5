package app.model;

import api.MetadataQuery;
import api.UnpinCommand;

/**
 * Metadata returns a MetadataQuery, and unpin returns an UnpinCommand.
 */
public interface ClockSource {
    MetadataQuery getMetadata();

    UnpinCommand getUnpin();
}
