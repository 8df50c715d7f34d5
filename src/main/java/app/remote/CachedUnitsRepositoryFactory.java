package app.remote;

import api2.CorporateApi;
import kj0.d_2;
import pk0.a_2;

/**
 * Builds a new CachedUnitsRepository on each get(). This factory keeps no instance, so any sharing
 * depends on the caller or on the provider wiring.
 */
public final class CachedUnitsRepositoryFactory implements d_2<CachedUnitsRepository> {
  private final a_2<CorporateApi> apiProvider;

  public CachedUnitsRepositoryFactory(a_2<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CachedUnitsRepositoryFactory create(a_2<CorporateApi> apiProvider) {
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
