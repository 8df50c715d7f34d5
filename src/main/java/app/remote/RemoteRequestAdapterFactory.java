/*
 * Dagger factory for RemoteRequestAdapter, taking its CorporateApi from a provider only when get
 * is called.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteRequestAdapterFactory implements Factory<RemoteRequestAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteRequestAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteRequestAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteRequestAdapterFactory(apiProvider);
  }

  /**
   * newInstance calls the constructor directly; get and outside callers share this path.
   */
  public static RemoteRequestAdapter newInstance(CorporateApi api) {
    return new RemoteRequestAdapter(api);
  }

  @Override
  public RemoteRequestAdapter get() {
    // No instance is cached, so each get yields a distinct RemoteRequestAdapter.
    return newInstance(apiProvider.get());
  }
}
