/*
 * Dagger factory that builds a BearerListCall around a BearerApi taken from the injected provider.
 * Each get() asks the provider again and returns a new call object, so this factory caches
 * nothing.
 */
package app.remote;

import api2.BearerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BearerListCallFactory implements Factory<BearerListCall> {

    private final Provider<BearerApi> provider;

    public BearerListCallFactory(Provider<BearerApi> provider) {
        this.provider = provider;
    }

    public static BearerListCallFactory of(Provider<BearerApi> provider) {
        return new BearerListCallFactory(provider);
    }

    public static BearerListCall create(BearerApi bearerApi) {
        return new BearerListCall(bearerApi);
    }

    @Override
    public BearerListCall get() {
        return create(this.provider.get());
    }
}
