/*
 * Dagger factory that builds a ListFetchAdapter around the CorporateApi held by its provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListFetchAdapterFactory implements Factory<ListFetchAdapter> {
  private final Provider<CorporateApi> apiProvider;

  public ListFetchAdapterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ListFetchAdapterFactory create(Provider<CorporateApi> apiProvider) {
    return new ListFetchAdapterFactory(apiProvider);
  }

  public static ListFetchAdapter newInstance(CorporateApi api) {
    return new ListFetchAdapter(api);
  }

  @Override
  public ListFetchAdapter get() {
    // Resolves the provider on each call, so two get calls yield two distinct ListFetchAdapter
    // objects.
    return newInstance(apiProvider.get());
  }
}
