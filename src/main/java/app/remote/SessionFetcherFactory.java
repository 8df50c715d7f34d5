/*
 * Dagger factory that wraps a CorporateApi from the injected Provider in a new RemoteFileAdapter.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFetcherFactory implements Factory<RemoteFileAdapter> {
    private final Provider<CorporateApi> provider;

    public SessionFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SessionFetcherFactory create(Provider<CorporateApi> provider) {
        return new SessionFetcherFactory(provider);
    }

    public static RemoteFileAdapter createInstance(CorporateApi api) {
        return new RemoteFileAdapter(api);
    }

    @Override
    public RemoteFileAdapter get() {
        // Resolves the provider on every call rather than holding one adapter.
        return createInstance(provider.get());
    }
}
