/*
 * Dagger factory that resolves five providers on each get call and builds a new ThesaurusBundle
 * from the results via newInstance. create mirrors the constructor, and newInstance builds a
 * bundle from ready instances without providers.
 */
package app.datasource;

import api.CloseDateApi;
import api.ConfigServiceContract;
import api.LibraryQuery;
import api.LoggingServiceContract;
import api.MediaServiceContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThesaurusBundleFactory implements Factory<ThesaurusBundle> {

    /**
     * One provider per ThesaurusBundle constructor parameter, in that parameter order.
     */
    private final Provider<MediaServiceContract> cacheableThesaurusProvider;
    private final Provider<ConfigServiceContract> cacheableFilteredThesaurusProvider;
    private final Provider<LoggingServiceContract> cacheableThesaurusTopicProvider;
    private final Provider<LibraryQuery> saveThesaurusTopicProvider;
    private final Provider<CloseDateApi> removeThesaurusItemProvider;

    /**
     * Only stores the providers; none of them is called here.
     */
    public ThesaurusBundleFactory(Provider<MediaServiceContract> cacheableThesaurusProvider, Provider<ConfigServiceContract> cacheableFilteredThesaurusProvider, Provider<LoggingServiceContract> cacheableThesaurusTopicProvider, Provider<LibraryQuery> saveThesaurusTopicProvider, Provider<CloseDateApi> removeThesaurusItemProvider) {
        this.cacheableThesaurusProvider = cacheableThesaurusProvider;
        this.cacheableFilteredThesaurusProvider = cacheableFilteredThesaurusProvider;
        this.cacheableThesaurusTopicProvider = cacheableThesaurusTopicProvider;
        this.saveThesaurusTopicProvider = saveThesaurusTopicProvider;
        this.removeThesaurusItemProvider = removeThesaurusItemProvider;
    }

    /**
     * Static wrapper around the constructor, with the same parameter order.
     */
    public static ThesaurusBundleFactory create(Provider<MediaServiceContract> cacheableThesaurusProvider, Provider<ConfigServiceContract> cacheableFilteredThesaurusProvider, Provider<LoggingServiceContract> cacheableThesaurusTopicProvider, Provider<LibraryQuery> saveThesaurusTopicProvider, Provider<CloseDateApi> removeThesaurusItemProvider) {
        return new ThesaurusBundleFactory(cacheableThesaurusProvider, cacheableFilteredThesaurusProvider, cacheableThesaurusTopicProvider, saveThesaurusTopicProvider, removeThesaurusItemProvider);
    }

    /**
     * Forwards its five arguments unchanged and in order; for example, closeDateApi becomes
     * removeThesaurusItemDs.
     */
    public static ThesaurusBundle newInstance(MediaServiceContract mediaServiceContract, ConfigServiceContract configServiceContract, LoggingServiceContract loggingServiceContract, LibraryQuery libraryQuery, CloseDateApi closeDateApi) {
        return new ThesaurusBundle(mediaServiceContract, configServiceContract, loggingServiceContract, libraryQuery, closeDateApi);
    }

    /**
     * Resolves the providers left to right, from cacheableThesaurusProvider to
     * removeThesaurusItemProvider; an exception from one stops the rest, and no bundle is created.
     * Each call builds a new bundle even if the providers return shared instances.
     */
    @Override
    public ThesaurusBundle get() {
        return newInstance(this.cacheableThesaurusProvider.get(), this.cacheableFilteredThesaurusProvider.get(), this.cacheableThesaurusTopicProvider.get(), this.saveThesaurusTopicProvider.get(), this.removeThesaurusItemProvider.get());
    }
}
