/*
 * Builds ItemMapper objects from a Provider of CorporateApi: get() takes an API from the provider
 * on every call and wraps it in a new mapper, while newInstance skips the provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemMapperFactory implements Factory<ItemMapper> {
  private final Provider<CorporateApi> apiProvider;

  public ItemMapperFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ItemMapperFactory create(Provider<CorporateApi> apiProvider) {
    return new ItemMapperFactory(apiProvider);
  }

  public static ItemMapper newInstance(CorporateApi api) {
    return new ItemMapper(api);
  }

  @Override
  public ItemMapper get() {
    return newInstance(apiProvider.get());
  }
}
