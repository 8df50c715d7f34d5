/*
 * Dagger factory for SubscriptionTimerRepository. Each get() takes a CorporateApi from the
 * provider and builds a new repository with empty subject and disposable maps, so timer values are
 * shared only by callers holding the same instance.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionTimerRepositoryFactory implements Factory<SubscriptionTimerRepository> {
  private final Provider<CorporateApi> apiProvider;

  public SubscriptionTimerRepositoryFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionTimerRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SubscriptionTimerRepositoryFactory create(Provider<CorporateApi> apiProvider) {
    return new SubscriptionTimerRepositoryFactory(apiProvider);
  }

  public static SubscriptionTimerRepository newInstance(CorporateApi api) {
    return new SubscriptionTimerRepository(api);
  }
}
