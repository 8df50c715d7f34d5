/*
 * Dagger factory for TransferFetcher: create() keeps the provider, get() reads a CorporateApi from
 * it each time, and newInstance() wraps that API in a new TransferFetcher.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferFetcherFactory implements Factory<TransferFetcher> {
  private final Provider<CorporateApi> apiProvider;

  public TransferFetcherFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransferFetcher get() {
    return newInstance(apiProvider.get());
  }

  public static TransferFetcherFactory create(Provider<CorporateApi> apiProvider) {
    return new TransferFetcherFactory(apiProvider);
  }

  public static TransferFetcher newInstance(CorporateApi api) {
    return new TransferFetcher(api);
  }
}
