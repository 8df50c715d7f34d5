/*
 * Builds AttachmentFetcher objects from a Provider of CorporateApi: get() takes an API from the
 * provider on every call and wraps it in a new fetcher, while newInstance skips the provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttachmentFetcherFactory implements Factory<AttachmentFetcher> {
  private final Provider<CorporateApi> apiProvider;

  public AttachmentFetcherFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static AttachmentFetcherFactory create(Provider<CorporateApi> apiProvider) {
    return new AttachmentFetcherFactory(apiProvider);
  }

  public static AttachmentFetcher newInstance(CorporateApi api) {
    return new AttachmentFetcher(api);
  }

  @Override
  public AttachmentFetcher get() {
    return newInstance(apiProvider.get());
  }
}
