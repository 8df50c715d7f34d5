/*
 * Dagger factory for UnbindMobileDevicesCall: create() wraps a provider, and newInstance() builds
 * the call from a given CorporateApi, which get() uses after asking the provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new UnbindMobileDevicesCall around the CorporateApi the provider returns at that
 * moment.
 */
public final class CompletableCall3Factory implements Factory<UnbindMobileDevicesCall> {
  private final Provider<CorporateApi> apiProvider;

  public CompletableCall3Factory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnbindMobileDevicesCall get() {
    // The provider is queried on each get(), so whether calls share one CorporateApi depends on
    // that provider.
    return newInstance(apiProvider.get());
  }

  public static CompletableCall3Factory create(Provider<CorporateApi> apiProvider) {
    return new CompletableCall3Factory(apiProvider);
  }

  public static UnbindMobileDevicesCall newInstance(CorporateApi api) {
    return new UnbindMobileDevicesCall(api);
  }
}
