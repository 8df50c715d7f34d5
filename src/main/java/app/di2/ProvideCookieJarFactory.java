/*
 * Dagger factory that supplies the Navigator by passing the injected AppComponent to
 * NetworkModule.provideNavigator, which returns the component's getNavigator result.
 */
package app.di2;

import app.injection2.AppComponent;
import app.routing.Navigator;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCookieJarFactory implements Factory<Navigator> {
  private final NetworkModule networkModule;

  private final Provider<AppComponent> networkFacadeProvider;

  public ProvideCookieJarFactory(NetworkModule networkModule,
      Provider<AppComponent> networkFacadeProvider) {
    this.networkModule = networkModule;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  public static ProvideCookieJarFactory create(NetworkModule networkModule,
                                               Provider<AppComponent> networkFacadeProvider) {
    return new ProvideCookieJarFactory(networkModule, networkFacadeProvider);
  }

  public static Navigator provideNavigator(NetworkModule instance, AppComponent networkFacade) {
    // A null navigator from the component is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(networkFacade));
  }

  @Override
  public Navigator get() {
    // The AppComponent provider is asked on each call, so the Navigator comes from whichever
    // component that provider returns at that moment.
    return provideNavigator(networkModule, networkFacadeProvider.get());
  }
}
