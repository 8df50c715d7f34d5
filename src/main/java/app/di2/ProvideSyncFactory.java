/*
 * Dagger factory that supplies the TotalCountQuery built by ServiceModule.provideTokenService,
 * using the CorporateApi from the injected provider.
 */
package app.di2;

import api.TotalCountQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSyncFactory implements Factory<TotalCountQuery> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideSyncFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideSyncFactory create(ServiceModule serviceModule,
                                          Provider<CorporateApi> apiProvider) {
    return new ProvideSyncFactory(serviceModule, apiProvider);
  }

  public static TotalCountQuery provideTokenService(ServiceModule instance, CorporateApi api) {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenService(api));
  }

  @Override
  public TotalCountQuery get() {
    // Each call wraps the current API in a new IntegerFetcher. That object gets no cache and is
    // not registered in the module's services list.
    return provideTokenService(serviceModule, apiProvider.get());
  }
}
