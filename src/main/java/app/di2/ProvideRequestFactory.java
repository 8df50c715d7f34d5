package app.di2;

import api.DeleteCommand;
import api2.CorporateApi;

/**
 * Supplies DeleteCommand from provideRequestService. Each get() builds a new uncached adapter, and
 * nothing is added to the module's list.
 */
public final class ProvideRequestFactory implements kj0.d_2<DeleteCommand> {
  private final ServiceModule serviceModule;

  private final pk0.a_2<CorporateApi> apiProvider;

  public ProvideRequestFactory(ServiceModule serviceModule,
      pk0.a_2<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideRequestFactory create(ServiceModule serviceModule,
                                             pk0.a_2<CorporateApi> apiProvider) {
    return new ProvideRequestFactory(serviceModule, apiProvider);
  }

  public static DeleteCommand provideRequestService(ServiceModule instance, CorporateApi api) {
    return kj0.f_2.d(instance.provideRequestService(api));
  }

  @Override
  public DeleteCommand get() {
    return provideRequestService(serviceModule, apiProvider.get());
  }
}
