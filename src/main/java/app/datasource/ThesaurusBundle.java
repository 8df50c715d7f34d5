/*
 * Holds five sources, cacheableThesaurusDs, cacheableFilteredThesaurusDs,
 * cacheableThesaurusTopicDs, saveThesaurusTopicDs and removeThesaurusItemDs, and returns each
 * unchanged through the NodeSource getters. All are final and set once, so callers share the same
 * instances.
 */
package app.datasource;

import api.CloseDateApi;
import api.ConfigServiceContract;
import api.LibraryQuery;
import api.LoggingServiceContract;
import api.MediaServiceContract;
import app.model.NodeSource;

public final class ThesaurusBundle implements NodeSource {

    private final MediaServiceContract cacheableThesaurusDs;
    private final ConfigServiceContract cacheableFilteredThesaurusDs;
    private final LoggingServiceContract cacheableThesaurusTopicDs;
    private final LibraryQuery saveThesaurusTopicDs;
    private final CloseDateApi removeThesaurusItemDs;

    /**
     * Positional parameters in field order; ThesaurusBundleFactory.newInstance passes
     * MediaServiceContract, ConfigServiceContract, LoggingServiceContract, LibraryQuery and
     * CloseDateApi in that order.
     */
    public ThesaurusBundle(MediaServiceContract cacheableThesaurusDs,
                            ConfigServiceContract cacheableFilteredThesaurusDs,
                            LoggingServiceContract cacheableThesaurusTopicDs,
                            LibraryQuery saveThesaurusTopicDs,
                            CloseDateApi removeThesaurusItemDs) {
        this.cacheableThesaurusDs = cacheableThesaurusDs;
        this.cacheableFilteredThesaurusDs = cacheableFilteredThesaurusDs;
        this.cacheableThesaurusTopicDs = cacheableThesaurusTopicDs;
        this.saveThesaurusTopicDs = saveThesaurusTopicDs;
        this.removeThesaurusItemDs = removeThesaurusItemDs;
    }

    @Override
    public MediaServiceContract getCacheableThesaurusDs() {
        return this.cacheableThesaurusDs;
    }

    /**
     * Getters do not follow field order; this one returns the third constructor argument.
     */
    @Override
    public LoggingServiceContract getCacheableThesaurusTopicDs() {
        return this.cacheableThesaurusTopicDs;
    }

    @Override
    public LibraryQuery getSaveThesaurusTopicDs() {
        return this.saveThesaurusTopicDs;
    }

    /**
     * Returns the second constructor argument, the ConfigServiceContract.
     */
    @Override
    public ConfigServiceContract getCacheableFilteredThesaurusDs() {
        return this.cacheableFilteredThesaurusDs;
    }

    /**
     * Returns the fifth constructor argument, the CloseDateApi.
     */
    @Override
    public CloseDateApi getRemoveThesaurusItemDs() {
        return this.removeThesaurusItemDs;
    }
}
