/*
 * Builds DocStatusRepository instances for Dagger from a CorporateApi provider: create makes the
 * factory, and get constructs one repository per call.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class DocStatusRepository_Factory implements Factory<DocStatusRepository> {
    private final Provider<CorporateApi> provider;

    public DocStatusRepository_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static DocStatusRepository_Factory create(Provider<CorporateApi> provider) {
        return new DocStatusRepository_Factory(provider);
    }

    /**
     * Lets callers that already hold an api build the repository without a provider.
     */
    public static DocStatusRepository newInstance(CorporateApi api) {
        return new DocStatusRepository(api);
    }

    @Override
    public DocStatusRepository get() {
        return newInstance(this.provider.get());
    }
}
