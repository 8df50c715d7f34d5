package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new CompletableCall3 around the CorporateApi the provider returns at that
 * moment.
 */
public final class CompletableCall3Factory implements Factory<CompletableCall3> {
  private final Provider<CorporateApi> apiProvider;

  public CompletableCall3Factory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CompletableCall3 get() {
    return newInstance(apiProvider.get());
  }

  public static CompletableCall3Factory create(Provider<CorporateApi> apiProvider) {
    return new CompletableCall3Factory(apiProvider);
  }

  public static CompletableCall3 newInstance(CorporateApi api) {
    return new CompletableCall3(api);
  }
}
