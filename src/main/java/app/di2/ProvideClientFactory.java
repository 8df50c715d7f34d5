/*
 * Dagger factory that supplies the SessionServiceContract built by
 * ServiceModule.provideClientService, using the CorporateApi from the injected provider.
 */
package app.di2;

import api.SessionServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideClientFactory implements Factory<SessionServiceContract> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideClientFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static SessionServiceContract provideClientService(ServiceModule instance,
      CorporateApi api) {
    // A null from the module method makes checkNotNullFromProvides throw before it reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideClientService(api));
  }

  public static ProvideClientFactory create(ServiceModule serviceModule,
                                            Provider<CorporateApi> apiProvider) {
    return new ProvideClientFactory(serviceModule, apiProvider);
  }

  @Override
  public SessionServiceContract get() {
    // Every call creates a new CachedItemRepository2 with its own Cache and appends it to the
    // ServiceModule's services list. Two calls leave two entries there.
    return provideClientService(serviceModule, apiProvider.get());
  }
}
