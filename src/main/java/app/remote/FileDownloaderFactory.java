/*
 * Dagger factory that supplies FileDownloader objects built on a CorporateApi from the injected
 * Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDownloaderFactory implements Factory<FileDownloader> {
    private final Provider<CorporateApi> provider;

    public FileDownloaderFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static FileDownloaderFactory create(Provider<CorporateApi> provider) {
        return new FileDownloaderFactory(provider);
    }

    public static FileDownloader createInstance(CorporateApi api) {
        return new FileDownloader(api);
    }

    @Override
    public FileDownloader get() {
        // Resolves the provider and creates a new downloader on every call.
        return createInstance(provider.get());
    }
}
