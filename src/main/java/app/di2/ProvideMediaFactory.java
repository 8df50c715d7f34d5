/*
 * Dagger factory that supplies the ShareCommand built by ServiceModule.provideSyncService, using
 * the CorporateApi from the injected provider.
 */
package app.di2;

import api.ShareCommand;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMediaFactory implements Factory<ShareCommand> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideMediaFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideMediaFactory create(ServiceModule serviceModule,
                                           Provider<CorporateApi> apiProvider) {
    return new ProvideMediaFactory(serviceModule, apiProvider);
  }

  public static ShareCommand provideSyncService(ServiceModule instance, CorporateApi api) {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncService(api));
  }

  @Override
  public ShareCommand get() {
    // Each call wraps the current API in a new MarkNotificationReadRepository. It is not
    // registered in the module's services list.
    return provideSyncService(serviceModule, apiProvider.get());
  }
}
