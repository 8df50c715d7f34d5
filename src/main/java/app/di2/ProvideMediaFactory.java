package app.di2;

import api.ShareCommand;
import api2.CorporateApi;

/**
 * Supplies ShareCommand through provideSyncService. Each get() builds a new uncached
 * ApiRequestAdapter8, and the module's list stays as it was.
 */
public final class ProvideMediaFactory implements kj0.d_2<ShareCommand> {
  private final ServiceModule serviceModule;

  private final pk0.a_2<CorporateApi> apiProvider;

  public ProvideMediaFactory(ServiceModule serviceModule,
      pk0.a_2<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideMediaFactory create(ServiceModule serviceModule,
                                           pk0.a_2<CorporateApi> apiProvider) {
    return new ProvideMediaFactory(serviceModule, apiProvider);
  }

  public static ShareCommand provideSyncService(ServiceModule instance, CorporateApi api) {
    return kj0.f_2.d(instance.provideSyncService(api));
  }

  @Override
  public ShareCommand get() {
    return provideSyncService(serviceModule, apiProvider.get());
  }
}
