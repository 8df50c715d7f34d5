/*
 * Dagger factory for ReminderRemoteAdapter, which lists weblite employees. Each get() resolves a
 * CorporateApi from the held provider and builds a new adapter through newInstance.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderFactory implements Factory<ReminderRemoteAdapter> {
    private final Provider<CorporateApi> provider;

    public ReminderFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ReminderFactory create(Provider<CorporateApi> provider) {
        return new ReminderFactory(provider);
    }

    public static ReminderRemoteAdapter newInstance(CorporateApi api) {
        return new ReminderRemoteAdapter(api);
    }

    @Override
    public ReminderRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
