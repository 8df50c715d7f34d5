/*
 * Dagger factory that produces RemoteQueryAdapter instances backed by a CorporateApi provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteQueryAdapterFactory implements Factory<RemoteQueryAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteQueryAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteQueryAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteQueryAdapterFactory(apiProvider);
  }

  public static RemoteQueryAdapter newInstance(CorporateApi api) {
    return new RemoteQueryAdapter(api);
  }

  @Override
  public RemoteQueryAdapter get() {
    // get resolves the provider and hands the api to newInstance, returning a new adapter each
    // time.
    return newInstance(apiProvider.get());
  }
}
