/*
 * Dagger factory for DirectFetcher: get() asks the provider for a CorporateApi on every call and
 * passes it to newInstance(), which constructs a new DirectFetcher; create() only wraps the
 * provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectFetcherFactory implements Factory<DirectFetcher> {
  private final Provider<CorporateApi> apiProvider;

  public DirectFetcherFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DirectFetcher get() {
    return newInstance(apiProvider.get());
  }

  public static DirectFetcherFactory create(Provider<CorporateApi> apiProvider) {
    return new DirectFetcherFactory(apiProvider);
  }

  public static DirectFetcher newInstance(CorporateApi api) {
    return new DirectFetcher(api);
  }
}
