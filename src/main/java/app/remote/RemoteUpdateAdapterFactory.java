/*
 * Dagger factory that supplies RemoteUpdateAdapter instances built from a provided CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteUpdateAdapterFactory implements Factory<RemoteUpdateAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteUpdateAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * create only stores the provider; the api is first requested inside get.
   */
  public static RemoteUpdateAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteUpdateAdapterFactory(apiProvider);
  }

  public static RemoteUpdateAdapter newInstance(CorporateApi api) {
    return new RemoteUpdateAdapter(api);
  }

  @Override
  public RemoteUpdateAdapter get() {
    // Each get resolves the provider and constructs a new adapter; the factory itself holds no
    // adapter.
    return newInstance(apiProvider.get());
  }
}
