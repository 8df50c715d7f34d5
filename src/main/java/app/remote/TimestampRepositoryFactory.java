/*
 * Dagger factory for TimestampRepository; it stores a CorporateApi provider and resolves it only
 * inside get.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimestampRepositoryFactory implements Factory<TimestampRepository> {
  private final Provider<CorporateApi> apiProvider;

  public TimestampRepositoryFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static TimestampRepositoryFactory create(Provider<CorporateApi> apiProvider) {
    return new TimestampRepositoryFactory(apiProvider);
  }

  public static TimestampRepository newInstance(CorporateApi api) {
    return new TimestampRepository(api);
  }

  @Override
  public TimestampRepository get() {
    // A new TimestampRepository is built on every call, so no instance is reused by this factory.
    return newInstance(apiProvider.get());
  }
}
