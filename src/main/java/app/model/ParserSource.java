package app.model;

import api.ReleaseListQuery;

/**
 * Single accessor returning a ReleaseListQuery under the name getRelease.
 */
public interface ParserSource {
    ReleaseListQuery getEventsDs();

    // The names the repositories ask for these data sources by.
    default ReleaseListQuery getSender() {
        return getEventsDs();
    }
}
