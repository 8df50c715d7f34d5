/*
 * Dagger factory that wraps a CorporateApi provider and builds RemoteContentAdapter instances from
 * it.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteContentAdapterFactory implements Factory<RemoteContentAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteContentAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteContentAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteContentAdapterFactory(apiProvider);
  }

  public static RemoteContentAdapter newInstance(CorporateApi api) {
    return new RemoteContentAdapter(api);
  }

  @Override
  public RemoteContentAdapter get() {
    // Resolves the api at call time rather than at construction, so get returns a new adapter on
    // each call.
    return newInstance(apiProvider.get());
  }
}
