/*
 * Dagger factory for RemoteDataAdapter, holding only the CorporateApi provider it was created
 * with.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteDataAdapterFactory implements Factory<RemoteDataAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteDataAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteDataAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteDataAdapterFactory(apiProvider);
  }

  public static RemoteDataAdapter newInstance(CorporateApi api) {
    return new RemoteDataAdapter(api);
  }

  @Override
  public RemoteDataAdapter get() {
    // get fetches the api from that provider and passes it to newInstance, which constructs a
    // fresh adapter.
    return newInstance(apiProvider.get());
  }
}
