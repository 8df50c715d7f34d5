/*
 * Builds CachedUnitsRepository objects from a Provider of CorporateApi: get() takes an API from
 * the provider on every call and makes a new repository, while newInstance builds one from a given
 * API.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedUnitsRepositoryFactory implements Factory<CachedUnitsRepository> {
  private final Provider<CorporateApi> apiProvider;

  public CachedUnitsRepositoryFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CachedUnitsRepositoryFactory create(Provider<CorporateApi> apiProvider) {
    return new CachedUnitsRepositoryFactory(apiProvider);
  }

  public static CachedUnitsRepository newInstance(CorporateApi api) {
    return new CachedUnitsRepository(api);
  }

  @Override
  public CachedUnitsRepository get() {
    return newInstance(apiProvider.get());
  }
}
