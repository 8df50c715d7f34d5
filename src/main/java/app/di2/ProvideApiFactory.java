/*
 * Dagger factory that supplies the CorporateApi by passing the injected AppComponent to
 * NetworkModule.provideApi, which reads the component's getAccount accessor.
 */
package app.di2;

import api2.CorporateApi;
import app.injection2.AppComponent;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiFactory implements Factory<CorporateApi> {
  private final NetworkModule networkModule;

  private final Provider<AppComponent> networkFacadeProvider;

  public ProvideApiFactory(NetworkModule networkModule,
      Provider<AppComponent> networkFacadeProvider) {
    this.networkModule = networkModule;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  public static ProvideApiFactory create(NetworkModule networkModule,
                                         Provider<AppComponent> networkFacadeProvider) {
    return new ProvideApiFactory(networkModule, networkFacadeProvider);
  }

  public static CorporateApi provideApi(NetworkModule instance, AppComponent networkFacade) {
    // checkNotNullFromProvides throws if the component hands back null, so consumers of
    // CorporateApi never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(networkFacade));
  }

  @Override
  public CorporateApi get() {
    // The AppComponent provider is queried on every call. What comes back depends on that provider
    // and on the component's accessor.
    return provideApi(networkModule, networkFacadeProvider.get());
  }
}
