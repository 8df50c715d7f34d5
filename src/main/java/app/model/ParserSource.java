package app.model;

import api.ReleaseListQuery;

/**
 * Single accessor returning a ReleaseListQuery under the name getRelease.
 */
public interface ParserSource {
    ReleaseListQuery getRelease();
}
