/*
 * Dagger factory that wraps a CorporateApi provider: get() resolves the provider on each call and
 * returns a new NameFetcher from newInstance(), which also accepts an API directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NameFetcherFactory implements Factory<NameFetcher> {
  private final Provider<CorporateApi> apiProvider;

  public NameFetcherFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NameFetcher get() {
    return newInstance(apiProvider.get());
  }

  public static NameFetcherFactory create(Provider<CorporateApi> apiProvider) {
    return new NameFetcherFactory(apiProvider);
  }

  public static NameFetcher newInstance(CorporateApi api) {
    return new NameFetcher(api);
  }
}
