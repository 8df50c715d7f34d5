/*
 * Dagger factory for RemoteCompletableAdapter: it keeps a CorporateApi provider and builds
 * adapters from it on demand.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteCompletableAdapterFactory implements Factory<RemoteCompletableAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteCompletableAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteCompletableAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteCompletableAdapterFactory(apiProvider);
  }

  /**
   * Builds an adapter from a given api without any provider lookup; get delegates here after
   * resolving the provider.
   */
  public static RemoteCompletableAdapter newInstance(CorporateApi api) {
    return new RemoteCompletableAdapter(api);
  }

  @Override
  public RemoteCompletableAdapter get() {
    return newInstance(apiProvider.get());
  }
}
