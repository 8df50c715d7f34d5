/*
 * Lets the dependency graph obtain its networking objects. provideAppComponent assembles one
 * AppComponent from the server URL, locale, access-token and refresh-token providers plus the
 * auth-failure handler. Every other method takes that AppComponent and returns one object read
 * from it, so the component must be provided before any of them can run. Each method rejects a
 * null argument before doing anything else.
 */
package app.di2;

import api2.AuthFailHandler;
import api2.CorporateApi;
import api2.FeaturesApi;
import api2.SystemProperties;
import api2.PublicApi;
import api2.SessionApi;
import api2.SettingsApi;
import app.injection2.AppComponent;
import app.settings.providers.AccessTokenProvider;
import app.settings.providers.LocaleCodeProvider;
import app.settings.providers.RefreshTokenProvider;
import app.settings.providers.ServerUrlProvider;
import app.routing.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {

    public final Navigator provideNavigator(AppComponent networkFacade) {
        // A null component throws here, through the Kotlin runtime check, rather than failing
        // later inside getNavigator.
        Intrinsics.checkNotNullParameter(networkFacade, "networkFacade");
        return networkFacade.getNavigator();
    }

    public final SettingsApi provideSettings(AppComponent networkFacade) {
        Intrinsics.checkNotNullParameter(networkFacade, "networkFacade");
        return networkFacade.getSettings();
    }

    /**
     * CorporateApi comes from the component's getAccount accessor. ServiceModule builds all but
     * two of its services on top of it.
     */
    public final CorporateApi provideApi(AppComponent networkFacade) {
        Intrinsics.checkNotNullParameter(networkFacade, "networkFacade");
        return networkFacade.getAccount();
    }

    /**
     * All five parameters are checked before the builder is created, so a missing one fails before
     * any setter runs.
     */
    public final AppComponent provideAppComponent(ServerUrlProvider urlProvider, LocaleCodeProvider localeProvider,
            AccessTokenProvider accessTokenProvider, RefreshTokenProvider refreshTokenProvider, AuthFailHandler authFailHandler) {
        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(accessTokenProvider, "accessTokenProvider");
        Intrinsics.checkNotNullParameter(refreshTokenProvider, "refreshTokenProvider");
        Intrinsics.checkNotNullParameter(authFailHandler, "authFailHandler");
        // The setter names do not follow the parameter names. The pairing here is what links each
        // provider, for example the refresh-token provider, which goes to setStorageProvider.
        return new AppComponent.Builder()
                .setEnvironment(urlProvider)
                .setServiceLocator(localeProvider)
                .setSessionProvider(accessTokenProvider)
                .setStorageProvider(refreshTokenProvider)
                .setErrorHandler(authFailHandler)
                .build();
    }

    public final SessionApi provideSession(AppComponent networkFacade) {
        Intrinsics.checkNotNullParameter(networkFacade, "networkFacade");
        return networkFacade.getSession();
    }

    public final PublicApi providePublicApi(AppComponent networkFacade) {
        Intrinsics.checkNotNullParameter(networkFacade, "networkFacade");
        // PublicApi is read from the component's getStorage accessor rather than from a separate
        // builder input. ServiceModule's two PublicApi-based services use it.
        return networkFacade.getStorage();
    }

    public final FeaturesApi provideFeatures(AppComponent networkFacade) {
        Intrinsics.checkNotNullParameter(networkFacade, "networkFacade");
        return networkFacade.getFeatures();
    }

    public final SystemProperties provideNetwork(AppComponent networkFacade) {
        Intrinsics.checkNotNullParameter(networkFacade, "networkFacade");
        // SystemProperties is served from the component's getNetwork accessor.
        return networkFacade.getNetwork();
    }

}
