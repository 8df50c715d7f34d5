/*
 * Dagger factory for RemoteVersionAdapter, keeping the CorporateApi provider given to create or
 * the constructor.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteVersionAdapterFactory implements Factory<RemoteVersionAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteVersionAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteVersionAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteVersionAdapterFactory(apiProvider);
  }

  public static RemoteVersionAdapter newInstance(CorporateApi api) {
    return new RemoteVersionAdapter(api);
  }

  @Override
  public RemoteVersionAdapter get() {
    // Builds a new adapter on each get from the api the provider returns.
    return newInstance(apiProvider.get());
  }
}
