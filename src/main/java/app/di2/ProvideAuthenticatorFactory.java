/*
 * Dagger factory that supplies the SettingsApi by passing the injected AppComponent to
 * NetworkModule.provideSettings, which returns the component's getSettings result.
 */
package app.di2;

import api2.SettingsApi;
import app.injection2.AppComponent;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAuthenticatorFactory implements Factory<SettingsApi> {
  private final NetworkModule networkModule;

  private final Provider<AppComponent> networkFacadeProvider;

  public ProvideAuthenticatorFactory(NetworkModule networkModule,
      Provider<AppComponent> networkFacadeProvider) {
    this.networkModule = networkModule;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  public static SettingsApi provideSettings(NetworkModule instance, AppComponent networkFacade) {
    // Shared by get(). A null from the component's accessor is rejected here by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(networkFacade));
  }

  public static ProvideAuthenticatorFactory create(NetworkModule networkModule,
                                                   Provider<AppComponent> networkFacadeProvider) {
    return new ProvideAuthenticatorFactory(networkModule, networkFacadeProvider);
  }

  @Override
  public SettingsApi get() {
    // The component is fetched from its provider on every call, and the settings object is read
    // from it each time rather than stored in this factory.
    return provideSettings(networkModule, networkFacadeProvider.get());
  }
}
