/*
 * Dagger factory that wraps a CorporateApi from the injected Provider in a CompletableUpdater;
 * createInstance() builds the updater straight from an API.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletableUpdaterFactory implements Factory<CompletableUpdater> {
    private final Provider<CorporateApi> provider;

    public CompletableUpdaterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CompletableUpdaterFactory create(Provider<CorporateApi> provider) {
        return new CompletableUpdaterFactory(provider);
    }

    public static CompletableUpdater createInstance(CorporateApi api) {
        return new CompletableUpdater(api);
    }

    @Override
    public CompletableUpdater get() {
        // Looked up per call, so every get() yields a separate updater.
        return createInstance(provider.get());
    }
}
