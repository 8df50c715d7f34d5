/*
 * Dagger factory for RemoteActionAdapter; create stores the CorporateApi provider and get resolves
 * it when an adapter is needed.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteActionAdapterFactory implements Factory<RemoteActionAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteActionAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteActionAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteActionAdapterFactory(apiProvider);
  }

  /**
   * Also usable without Dagger: builds the adapter straight from an api instance.
   */
  public static RemoteActionAdapter newInstance(CorporateApi api) {
    return new RemoteActionAdapter(api);
  }

  @Override
  public RemoteActionAdapter get() {
    return newInstance(apiProvider.get());
  }
}
