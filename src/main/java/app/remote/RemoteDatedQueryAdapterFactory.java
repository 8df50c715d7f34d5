/*
 * Dagger factory that turns a CorporateApi provider into RemoteDatedQueryAdapter instances.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteDatedQueryAdapterFactory implements Factory<RemoteDatedQueryAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteDatedQueryAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * create only stores the provider; no api is requested until get runs.
   */
  public static RemoteDatedQueryAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteDatedQueryAdapterFactory(apiProvider);
  }

  public static RemoteDatedQueryAdapter newInstance(CorporateApi api) {
    return new RemoteDatedQueryAdapter(api);
  }

  @Override
  public RemoteDatedQueryAdapter get() {
    // Each get builds a separate adapter via newInstance.
    return newInstance(apiProvider.get());
  }
}
