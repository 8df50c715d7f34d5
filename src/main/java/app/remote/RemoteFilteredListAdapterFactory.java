/*
 * Dagger factory that creates RemoteFilteredListAdapter objects from a CorporateApi provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteFilteredListAdapterFactory implements Factory<RemoteFilteredListAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteFilteredListAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteFilteredListAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteFilteredListAdapterFactory(apiProvider);
  }

  /**
   * Direct construction path used by get and usable by callers that already hold an api.
   */
  public static RemoteFilteredListAdapter newInstance(CorporateApi api) {
    return new RemoteFilteredListAdapter(api);
  }

  @Override
  public RemoteFilteredListAdapter get() {
    // The provider is consulted on every call, so each result is a new adapter.
    return newInstance(apiProvider.get());
  }
}
