/*
 * Dagger factory that builds RemoteSubstringAdapter objects around a CorporateApi taken from an
 * injected Provider; create() wraps the provider and createInstance() builds directly from an API.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookmarkFetcherFactory implements Factory<RemoteSubstringAdapter> {
    private final Provider<CorporateApi> provider;

    public BookmarkFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static BookmarkFetcherFactory create(Provider<CorporateApi> provider) {
        return new BookmarkFetcherFactory(provider);
    }

    public static RemoteSubstringAdapter createInstance(CorporateApi api) {
        return new RemoteSubstringAdapter(api);
    }

    @Override
    public RemoteSubstringAdapter get() {
        // The provider is read on every call, so each get() returns a new adapter rather than a
        // shared one.
        return createInstance(provider.get());
    }
}
