/*
 * Dagger factory that supplies the SearchServiceContract built by
 * ServiceModule.provideUserService, using the CorporateApi from the injected provider.
 */
package app.di2;

import api.SearchServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserFactory implements Factory<SearchServiceContract> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideUserFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static SearchServiceContract provideUserService(ServiceModule instance, CorporateApi api) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(api));
  }

  public static ProvideUserFactory create(ServiceModule serviceModule,
                                          Provider<CorporateApi> apiProvider) {
    return new ProvideUserFactory(serviceModule, apiProvider);
  }

  @Override
  public SearchServiceContract get() {
    // Each call creates a new CachedPageListSource with its own Cache and adds it to the
    // ServiceModule's services list. Its entry count reflects how often this runs.
    return provideUserService(serviceModule, apiProvider.get());
  }
}
