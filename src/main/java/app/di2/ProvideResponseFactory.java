/*
 * Dagger factory that supplies the QueueServiceContract built by
 * ServiceModule.provideResponseService, using the CorporateApi from the injected provider.
 */
package app.di2;

import api.QueueServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideResponseFactory implements Factory<QueueServiceContract> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideResponseFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static QueueServiceContract provideResponseService(ServiceModule instance,
      CorporateApi api) {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseService(api));
  }

  public static ProvideResponseFactory create(ServiceModule serviceModule,
                                              Provider<CorporateApi> apiProvider) {
    return new ProvideResponseFactory(serviceModule, apiProvider);
  }

  @Override
  public QueueServiceContract get() {
    // Each call makes a new CachedItemsRepository with its own Cache and appends it to the
    // ServiceModule's services list. Ten calls leave ten entries, each holding a separate Cache.
    return provideResponseService(serviceModule, apiProvider.get());
  }
}
