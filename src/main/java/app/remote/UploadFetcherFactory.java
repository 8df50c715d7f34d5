/*
 * Dagger factory that creates RemoteSettingsAdapter objects from a CorporateApi held by the
 * injected Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadFetcherFactory implements Factory<RemoteSettingsAdapter> {
    private final Provider<CorporateApi> provider;

    public UploadFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static UploadFetcherFactory create(Provider<CorporateApi> provider) {
        return new UploadFetcherFactory(provider);
    }

    public static RemoteSettingsAdapter createInstance(CorporateApi api) {
        return new RemoteSettingsAdapter(api);
    }

    @Override
    public RemoteSettingsAdapter get() {
        // The provider is resolved on every call, so each adapter returned is freshly built.
        return createInstance(provider.get());
    }
}
