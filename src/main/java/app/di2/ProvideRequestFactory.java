/*
 * Dagger factory that supplies the DeleteCommand built by ServiceModule.provideRequestService,
 * using the CorporateApi from the injected provider.
 */
package app.di2;

import api.DeleteCommand;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRequestFactory implements Factory<DeleteCommand> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideRequestFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideRequestFactory create(ServiceModule serviceModule,
                                             Provider<CorporateApi> apiProvider) {
    return new ProvideRequestFactory(serviceModule, apiProvider);
  }

  public static DeleteCommand provideRequestService(ServiceModule instance, CorporateApi api) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestService(api));
  }

  @Override
  public DeleteCommand get() {
    // Each call creates a new SbpQrCodesEmailRepository around the current API. That object stays
    // out of the module's services list, so getServices will not report it.
    return provideRequestService(serviceModule, apiProvider.get());
  }
}
