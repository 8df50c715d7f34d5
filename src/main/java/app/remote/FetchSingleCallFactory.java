/*
 * Dagger factory that produces a new FetchSingleCall on every get(), taking a CorporateApi from
 * the provider at that moment; newInstance() does the construction and create() stores the
 * provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetchSingleCallFactory implements Factory<FetchSingleCall> {
  private final Provider<CorporateApi> apiProvider;

  public FetchSingleCallFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FetchSingleCall get() {
    return newInstance(apiProvider.get());
  }

  public static FetchSingleCallFactory create(Provider<CorporateApi> apiProvider) {
    return new FetchSingleCallFactory(apiProvider);
  }

  public static FetchSingleCall newInstance(CorporateApi api) {
    return new FetchSingleCall(api);
  }
}
