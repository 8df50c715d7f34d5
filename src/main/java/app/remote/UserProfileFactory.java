/*
 * Dagger factory for EmptyApiClient. create stores the CorporateApi provider, and every get() call
 * resolves that provider and constructs a new client through newInstance.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileFactory implements Factory<EmptyApiClient> {
    private final Provider<CorporateApi> provider;

    public UserProfileFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static UserProfileFactory create(Provider<CorporateApi> provider) {
        return new UserProfileFactory(provider);
    }

    public static EmptyApiClient newInstance(CorporateApi api) {
        return new EmptyApiClient(api);
    }

    @Override
    public EmptyApiClient get() {
        return newInstance(this.provider.get());
    }
}
