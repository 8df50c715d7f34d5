/*
 * Dagger factory for RemoteDeleteAdapter, built over a provider of CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteDeleteAdapterFactory implements Factory<RemoteDeleteAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteDeleteAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteDeleteAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteDeleteAdapterFactory(apiProvider);
  }

  public static RemoteDeleteAdapter newInstance(CorporateApi api) {
    return new RemoteDeleteAdapter(api);
  }

  @Override
  public RemoteDeleteAdapter get() {
    // On every get the provider is asked for an api and a new RemoteDeleteAdapter is returned;
    // nothing is cached between calls.
    return newInstance(apiProvider.get());
  }
}
