/*
 * Dagger factory producing AddDocCommentCall instances; create() wraps the Provider and
 * createInstance() builds one directly from a CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletableApiCallFactory implements Factory<AddDocCommentCall> {
    private final Provider<CorporateApi> provider;

    public CompletableApiCallFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CompletableApiCallFactory create(Provider<CorporateApi> provider) {
        return new CompletableApiCallFactory(provider);
    }

    public static AddDocCommentCall createInstance(CorporateApi api) {
        return new AddDocCommentCall(api);
    }

    @Override
    public AddDocCommentCall get() {
        // Each call fetches the API from the provider and returns a new object.
        return createInstance(provider.get());
    }
}
