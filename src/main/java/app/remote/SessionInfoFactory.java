/*
 * Dagger factory for WarningsFetcher. get() resolves the held CorporateApi provider on each call
 * and passes the result to newInstance, which constructs a new WarningsFetcher each time.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionInfoFactory implements Factory<WarningsFetcher> {
    private final Provider<CorporateApi> provider;

    public SessionInfoFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SessionInfoFactory create(Provider<CorporateApi> provider) {
        return new SessionInfoFactory(provider);
    }

    public static WarningsFetcher newInstance(CorporateApi api) {
        return new WarningsFetcher(api);
    }

    @Override
    public WarningsFetcher get() {
        return newInstance(this.provider.get());
    }
}
