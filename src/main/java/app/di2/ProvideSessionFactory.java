/*
 * Dagger factory that supplies the LoggingServiceContract built by
 * ServiceModule.provideSessionService, using the CorporateApi from the injected provider.
 */
package app.di2;

import api.LoggingServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<LoggingServiceContract> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideSessionFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideSessionFactory create(ServiceModule serviceModule,
                                             Provider<CorporateApi> apiProvider) {
    return new ProvideSessionFactory(serviceModule, apiProvider);
  }

  public static LoggingServiceContract provideSessionService(ServiceModule instance,
      CorporateApi api) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionService(api));
  }

  @Override
  public LoggingServiceContract get() {
    // Every call creates a new CachedPageRepository with its own Cache and registers it in the
    // ServiceModule's services list. Repeated calls therefore add repeated entries.
    return provideSessionService(serviceModule, apiProvider.get());
  }
}
