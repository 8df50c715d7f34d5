/*
 * Dagger factory that builds RemoteSingleAdapter instances over a CorporateApi provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteSingleAdapterFactory implements Factory<RemoteSingleAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteSingleAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteSingleAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteSingleAdapterFactory(apiProvider);
  }

  public static RemoteSingleAdapter newInstance(CorporateApi api) {
    return new RemoteSingleAdapter(api);
  }

  @Override
  public RemoteSingleAdapter get() {
    // The provider is read at each get, and newInstance then constructs a new adapter, so callers
    // never share one through this factory.
    return newInstance(apiProvider.get());
  }
}
