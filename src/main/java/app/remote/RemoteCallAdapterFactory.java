/*
 * Dagger factory producing RemoteCallAdapter instances from a CorporateApi provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteCallAdapterFactory implements Factory<RemoteCallAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteCallAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * create is the static entry point; it only stores the provider and builds nothing yet.
   */
  public static RemoteCallAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteCallAdapterFactory(apiProvider);
  }

  public static RemoteCallAdapter newInstance(CorporateApi api) {
    return new RemoteCallAdapter(api);
  }

  @Override
  public RemoteCallAdapter get() {
    // Each get call reads the provider and constructs a new RemoteCallAdapter through newInstance,
    // so no adapter is cached here.
    return newInstance(apiProvider.get());
  }
}
