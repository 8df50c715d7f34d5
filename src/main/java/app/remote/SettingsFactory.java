/*
 * Dagger factory for SearchRemoteAdapter, the document confirmation case lookup. It stores the
 * CorporateApi provider and, on each get(), builds a new adapter from the provider's current api.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<SearchRemoteAdapter> {
    private final Provider<CorporateApi> provider;

    public SettingsFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SettingsFactory create(Provider<CorporateApi> provider) {
        return new SettingsFactory(provider);
    }

    public static SearchRemoteAdapter newInstance(CorporateApi api) {
        return new SearchRemoteAdapter(api);
    }

    @Override
    public SearchRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
