/*
 * Dagger factory that supplies the RateApi built by ServiceModule.provideProfileService, using the
 * CorporateApi from the injected provider.
 */
package app.di2;

import api.RateApi;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProfileFactory implements Factory<RateApi> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideProfileFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideProfileFactory create(ServiceModule serviceModule,
                                             Provider<CorporateApi> apiProvider) {
    return new ProvideProfileFactory(serviceModule, apiProvider);
  }

  public static RateApi provideProfileService(ServiceModule instance, CorporateApi api) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(api));
  }

  @Override
  public RateApi get() {
    // Each call builds a new FetchSingleResult around the current API. It gets no cache and is not
    // added to the module's services list.
    return provideProfileService(serviceModule, apiProvider.get());
  }
}
