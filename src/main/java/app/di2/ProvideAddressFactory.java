/*
 * Dagger factory that supplies the NotificationServiceContract built by
 * ServiceModule.provideOrderService, using the CorporateApi from the injected provider.
 */
package app.di2;

import api.NotificationServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddressFactory implements Factory<NotificationServiceContract> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideAddressFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideAddressFactory create(ServiceModule serviceModule,
                                             Provider<CorporateApi> apiProvider) {
    return new ProvideAddressFactory(serviceModule, apiProvider);
  }

  public static NotificationServiceContract provideOrderService(ServiceModule instance,
      CorporateApi api) {
    // Throws through checkNotNullFromProvides if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderService(api));
  }

  @Override
  public NotificationServiceContract get() {
    // Each call creates a new CachedDateRepository with its own Cache. It also adds one more entry
    // to the ServiceModule's services list, so repeated calls make that list grow.
    return provideOrderService(serviceModule, apiProvider.get());
  }
}
