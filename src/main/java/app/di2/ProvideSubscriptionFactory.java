/*
 * Dagger factory that supplies the TranscodeServiceContract built by
 * ServiceModule.provideAddressService, using the CorporateApi from the injected provider.
 */
package app.di2;

import api.TranscodeServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSubscriptionFactory implements Factory<TranscodeServiceContract> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideSubscriptionFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideSubscriptionFactory create(ServiceModule serviceModule,
                                                  Provider<CorporateApi> apiProvider) {
    return new ProvideSubscriptionFactory(serviceModule, apiProvider);
  }

  public static TranscodeServiceContract provideAddressService(ServiceModule instance,
      CorporateApi api) {
    // A null from the module method makes checkNotNullFromProvides throw before the graph receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressService(api));
  }

  @Override
  public TranscodeServiceContract get() {
    // Each call builds a new CachedCategoryListSource with its own Cache and appends it to the
    // ServiceModule's services list, so that list grows by one per call.
    return provideAddressService(serviceModule, apiProvider.get());
  }
}
