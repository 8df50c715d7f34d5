/*
 * Dagger factory for IdParsingRepository that defers taking a CorporateApi until get is called.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdParsingRepositoryFactory implements Factory<IdParsingRepository> {
  private final Provider<CorporateApi> apiProvider;

  public IdParsingRepositoryFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static IdParsingRepositoryFactory create(Provider<CorporateApi> apiProvider) {
    return new IdParsingRepositoryFactory(apiProvider);
  }

  public static IdParsingRepository newInstance(CorporateApi api) {
    return new IdParsingRepository(api);
  }

  @Override
  public IdParsingRepository get() {
    // Every get call fetches the api from the provider anew and returns a fresh
    // IdParsingRepository built through newInstance.
    return newInstance(apiProvider.get());
  }
}
