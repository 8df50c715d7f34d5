/*
 * Dagger factory for EmployeeCertIssueSettingsRepository. It holds a CorporateApi provider, and
 * every get asks that provider for an api and hands it to newInstance, which just calls the
 * repository constructor.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class EmployeeCertIssueSettingsRepository_Factory implements Factory<EmployeeCertIssueSettingsRepository> {
    private final Provider<CorporateApi> provider;

    public EmployeeCertIssueSettingsRepository_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static EmployeeCertIssueSettingsRepository_Factory create(Provider<CorporateApi> provider) {
        return new EmployeeCertIssueSettingsRepository_Factory(provider);
    }

    public static EmployeeCertIssueSettingsRepository newInstance(CorporateApi api) {
        return new EmployeeCertIssueSettingsRepository(api);
    }

    @Override
    public EmployeeCertIssueSettingsRepository get() {
        // Nothing is cached, so two get calls give two distinct repositories.
        return newInstance(this.provider.get());
    }
}
