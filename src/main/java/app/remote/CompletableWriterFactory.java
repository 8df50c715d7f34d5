/*
 * Dagger factory for CompletableWriter; create() stores the Provider and createInstance() builds a
 * writer from a given CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletableWriterFactory implements Factory<CompletableWriter> {
    private final Provider<CorporateApi> provider;

    public CompletableWriterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CompletableWriterFactory create(Provider<CorporateApi> provider) {
        return new CompletableWriterFactory(provider);
    }

    public static CompletableWriter createInstance(CorporateApi api) {
        return new CompletableWriter(api);
    }

    @Override
    public CompletableWriter get() {
        // Pulls the API from the provider each time, so writers are never reused.
        return createInstance(provider.get());
    }
}
