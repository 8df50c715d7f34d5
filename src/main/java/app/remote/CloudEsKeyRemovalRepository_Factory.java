/*
 * Dagger factory that builds a CloudEsKeyRemovalRepository from a CorporateApi. The api comes from
 * the provider on each get call, or is passed in directly through newInstance.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class CloudEsKeyRemovalRepository_Factory implements Factory<CloudEsKeyRemovalRepository> {
    private final Provider<CorporateApi> provider;

    public CloudEsKeyRemovalRepository_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CloudEsKeyRemovalRepository_Factory create(Provider<CorporateApi> provider) {
        return new CloudEsKeyRemovalRepository_Factory(provider);
    }

    public static CloudEsKeyRemovalRepository newInstance(CorporateApi api) {
        return new CloudEsKeyRemovalRepository(api);
    }

    @Override
    public CloudEsKeyRemovalRepository get() {
        // Each call yields a new repository, and the constructor rejects a null api from the
        // provider.
        return newInstance(this.provider.get());
    }
}
