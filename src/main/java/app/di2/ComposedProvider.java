/*
 * Builds the AppComponent for the Dagger graph by passing five resolved dependencies into
 * NetworkModule.provideAppComponent: the server URL, locale code, access token and refresh token
 * providers, and an AuthApi. The module is held for the factory's lifetime, while each of the five
 * providers is queried again on every get, so nothing is cached here.
 */
package app.di2;

import app.injection2.AppComponent;
import app.settings.providers.AccessTokenProvider;
import app.settings.providers.LocaleCodeProvider;
import app.settings.providers.RefreshTokenProvider;
import app.settings.providers.ServerUrlProvider;
import api2.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComposedProvider implements Factory<AppComponent> {
    private final NetworkModule module;

    private final Provider<ServerUrlProvider> firstProvider;

    private final Provider<LocaleCodeProvider> secondProvider;

    private final Provider<AccessTokenProvider> thirdProvider;

    private final Provider<RefreshTokenProvider> fourthProvider;

    private final Provider<AuthApi> fifthProvider;

    public ComposedProvider(NetworkModule module, Provider<ServerUrlProvider> firstProvider,
            Provider<LocaleCodeProvider> secondProvider,
            Provider<AccessTokenProvider> thirdProvider,
            Provider<RefreshTokenProvider> fourthProvider,
            Provider<AuthApi> fifthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static ComposedProvider create(NetworkModule module,
            Provider<ServerUrlProvider> firstProvider, Provider<LocaleCodeProvider> secondProvider,
            Provider<AccessTokenProvider> thirdProvider,
            Provider<RefreshTokenProvider> fourthProvider,
            Provider<AuthApi> fifthProvider) {
        return new ComposedProvider(module,firstProvider,secondProvider,thirdProvider,fourthProvider,fifthProvider);
    }

    /**
     * The order p0 to p4 must match provideAppComponent exactly. A null result from the module
     * raises NullPointerException instead of entering the graph.
     */
    public static AppComponent provide(NetworkModule instance, ServerUrlProvider p0,
            LocaleCodeProvider p1, AccessTokenProvider p2, RefreshTokenProvider p3,
            AuthApi p4) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppComponent(p0,p1,p2,p3,p4));
    }

    @Override
    public AppComponent get() {
        // Java evaluates arguments left to right, so the providers are asked in field order,
        // ServerUrlProvider first and AuthApi last. If one of them throws, the later ones are
        // never called.
        return provide(module,firstProvider.get(),secondProvider.get(),thirdProvider.get(),fourthProvider.get(),fifthProvider.get());
    }
}
