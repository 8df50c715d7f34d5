/*
 * Builds LinkFetcher objects from a Provider of CorporateApi: get() takes an API from the provider
 * on every call and makes a new fetcher, while newInstance accepts an API directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkFetcherFactory implements Factory<LinkFetcher> {
  private final Provider<CorporateApi> apiProvider;

  public LinkFetcherFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static LinkFetcherFactory create(Provider<CorporateApi> apiProvider) {
    return new LinkFetcherFactory(apiProvider);
  }

  public static LinkFetcher newInstance(CorporateApi api) {
    return new LinkFetcher(api);
  }

  @Override
  public LinkFetcher get() {
    return newInstance(apiProvider.get());
  }
}
