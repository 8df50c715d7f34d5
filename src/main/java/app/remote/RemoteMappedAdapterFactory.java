/*
 * Dagger factory for RemoteMappedAdapter whose only state is the CorporateApi provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteMappedAdapterFactory implements Factory<RemoteMappedAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteMappedAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * create just calls the constructor; it builds no adapter.
   */
  public static RemoteMappedAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteMappedAdapterFactory(apiProvider);
  }

  public static RemoteMappedAdapter newInstance(CorporateApi api) {
    return new RemoteMappedAdapter(api);
  }

  @Override
  public RemoteMappedAdapter get() {
    // Builds a new adapter on each call from whatever api the provider returns at that moment.
    return newInstance(apiProvider.get());
  }
}
