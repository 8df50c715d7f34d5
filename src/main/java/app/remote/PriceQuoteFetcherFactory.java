/*
 * Dagger factory for PriceQuoteFetcher: get() reads a CorporateApi from the stored provider and
 * builds a new fetcher through newInstance(), so repeated get() calls never return the same
 * instance.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceQuoteFetcherFactory implements Factory<PriceQuoteFetcher> {
  private final Provider<CorporateApi> apiProvider;

  public PriceQuoteFetcherFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PriceQuoteFetcher get() {
    return newInstance(apiProvider.get());
  }

  public static PriceQuoteFetcherFactory create(Provider<CorporateApi> apiProvider) {
    return new PriceQuoteFetcherFactory(apiProvider);
  }

  public static PriceQuoteFetcher newInstance(CorporateApi api) {
    return new PriceQuoteFetcher(api);
  }
}
