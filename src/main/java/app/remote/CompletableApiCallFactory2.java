package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a separate CompletableApiCall2, pulling a CorporateApi from the provider at
 * that call rather than storing one.
 */
public final class CompletableApiCallFactory2 implements Factory<CompletableApiCall2> {
  private final Provider<CorporateApi> apiProvider;

  public CompletableApiCallFactory2(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CompletableApiCall2 get() {
    return newInstance(apiProvider.get());
  }

  public static CompletableApiCallFactory2 create(Provider<CorporateApi> apiProvider) {
    return new CompletableApiCallFactory2(apiProvider);
  }

  public static CompletableApiCall2 newInstance(CorporateApi api) {
    return new CompletableApiCall2(api);
  }
}
