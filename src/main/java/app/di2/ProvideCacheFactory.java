/*
 * Dagger factory that supplies the NoteQuery built by ServiceModule.provideMediaService, using the
 * CorporateApi from the injected provider.
 */
package app.di2;

import api.NoteQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheFactory implements Factory<NoteQuery> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideCacheFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideCacheFactory create(ServiceModule serviceModule,
                                           Provider<CorporateApi> apiProvider) {
    return new ProvideCacheFactory(serviceModule, apiProvider);
  }

  public static NoteQuery provideMediaService(ServiceModule instance, CorporateApi api) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaService(api));
  }

  @Override
  public NoteQuery get() {
    // Each call builds a new NotificationsRepository around the current API. It is not registered
    // in the module's services list, so getServices does not include it.
    return provideMediaService(serviceModule, apiProvider.get());
  }
}
