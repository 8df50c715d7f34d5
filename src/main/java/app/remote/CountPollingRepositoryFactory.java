/*
 * Dagger factory that builds a CountPollingRepository from the CorporateApi its provider returns.
 * Each get() makes a new repository with its own count subject and subscription, so a shared count
 * needs one reused instance.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountPollingRepositoryFactory implements Factory<CountPollingRepository> {
  private final Provider<CorporateApi> apiProvider;

  public CountPollingRepositoryFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CountPollingRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CountPollingRepositoryFactory create(Provider<CorporateApi> apiProvider) {
    return new CountPollingRepositoryFactory(apiProvider);
  }

  public static CountPollingRepository newInstance(CorporateApi api) {
    return new CountPollingRepository(api);
  }
}
