/*
 * Dagger factory for ListObjectFetcher. It keeps the CorporateApi provider and, on every get(),
 * resolves the provider and constructs a new fetcher through the static newInstance helper.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRemoteFactory implements Factory<ListObjectFetcher> {
    private final Provider<CorporateApi> provider;

    public ProfileRemoteFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ProfileRemoteFactory create(Provider<CorporateApi> provider) {
        return new ProfileRemoteFactory(provider);
    }

    public static ListObjectFetcher newInstance(CorporateApi api) {
        return new ListObjectFetcher(api);
    }

    @Override
    public ListObjectFetcher get() {
        return newInstance(this.provider.get());
    }
}
