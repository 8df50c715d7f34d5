/*
 * Dagger factory for OverdueCountRepository that holds a CorporateApi provider, with each get
 * building a new repository through newInstance.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class OverdueCountRepository_Factory implements Factory<OverdueCountRepository> {
    private final Provider<CorporateApi> provider;

    public OverdueCountRepository_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static OverdueCountRepository_Factory create(Provider<CorporateApi> provider) {
        return new OverdueCountRepository_Factory(provider);
    }

    public static OverdueCountRepository newInstance(CorporateApi api) {
        return new OverdueCountRepository(api);
    }

    @Override
    public OverdueCountRepository get() {
        // Each get creates a new repository with its own count subject, so sharing one count needs
        // a single instance to be reused.
        return newInstance(this.provider.get());
    }
}
