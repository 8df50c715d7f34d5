/*
 * Dagger factory for FilteredListFetcher: each get() pulls a CorporateApi from the provider and
 * hands it to newInstance(), so every result is a separate fetcher and only the provider is kept.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilteredListFetcherFactory implements Factory<FilteredListFetcher> {
  private final Provider<CorporateApi> apiProvider;

  public FilteredListFetcherFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FilteredListFetcher get() {
    return newInstance(apiProvider.get());
  }

  public static FilteredListFetcherFactory create(Provider<CorporateApi> apiProvider) {
    return new FilteredListFetcherFactory(apiProvider);
  }

  public static FilteredListFetcher newInstance(CorporateApi api) {
    return new FilteredListFetcher(api);
  }
}
