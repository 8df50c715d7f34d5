/*
 * Dagger factory building HeaderFileDownloader instances; create() keeps the Provider and
 * createInstance() wraps a given CorporateApi directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeaderFileDownloaderFactory implements Factory<HeaderFileDownloader> {
    private final Provider<CorporateApi> provider;

    public HeaderFileDownloaderFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static HeaderFileDownloaderFactory create(Provider<CorporateApi> provider) {
        return new HeaderFileDownloaderFactory(provider);
    }

    public static HeaderFileDownloader createInstance(CorporateApi api) {
        return new HeaderFileDownloader(api);
    }

    @Override
    public HeaderFileDownloader get() {
        // The API is fetched from the provider each call, giving a new downloader every time.
        return createInstance(provider.get());
    }
}
