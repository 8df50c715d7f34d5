/*
 * Declares five thesaurus getters and thirteen default aliases over four of them, so one object is
 * handed out under many names. getCacheableThesaurusDs backs six aliases, getSaveThesaurusTopicDs
 * four, getCacheableFilteredThesaurusDs two and getCacheableThesaurusTopicDs one;
 * getRemoveThesaurusItemDs is reached only directly.
 */
package app.model;

import api.CloseDateApi;
import api.ConfigServiceContract;
import api.LibraryQuery;
import api.LoggingServiceContract;
import api.MediaServiceContract;

public interface NodeSource {
    MediaServiceContract getCacheableThesaurusDs();

    LoggingServiceContract getCacheableThesaurusTopicDs();

    LibraryQuery getSaveThesaurusTopicDs();

    ConfigServiceContract getCacheableFilteredThesaurusDs();

    CloseDateApi getRemoveThesaurusItemDs();

    // The names the repositories ask for these data sources by.
    default LibraryQuery getDocumentRef() {
        return getSaveThesaurusTopicDs();
    }

    default MediaServiceContract getLoader() {
        return getCacheableThesaurusDs();
    }

    default MediaServiceContract getNode() {
        return getCacheableThesaurusDs();
    }

    default ConfigServiceContract getSender() {
        // getSender and thesaurusApi both yield the filtered ConfigServiceContract.
        return getCacheableFilteredThesaurusDs();
    }

    default MediaServiceContract getService() {
        return getCacheableThesaurusDs();
    }

    default MediaServiceContract getSource() {
        return getCacheableThesaurusDs();
    }

    default MediaServiceContract getThesaurus() {
        return getCacheableThesaurusDs();
    }

    default LoggingServiceContract getThesaurusSource() {
        // getThesaurusSource is the topic LoggingServiceContract, while the lowercase
        // thesaurusSource returns the save LibraryQuery.
        return getCacheableThesaurusTopicDs();
    }

    default MediaServiceContract getThesaurusApi() {
        // getThesaurusApi is the cached MediaServiceContract, while the lowercase thesaurusApi
        // returns the filtered ConfigServiceContract.
        return getCacheableThesaurusDs();
    }

    default LibraryQuery getWriter() {
        return getSaveThesaurusTopicDs();
    }

    default LibraryQuery saveRecord() {
        return getSaveThesaurusTopicDs();
    }

    default ConfigServiceContract thesaurusApi() {
        return getCacheableFilteredThesaurusDs();
    }

    default LibraryQuery thesaurusSource() {
        return getSaveThesaurusTopicDs();
    }
}
