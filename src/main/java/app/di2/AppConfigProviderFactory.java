/*
 * Exposes the AppConfig returned by SystemProvider.provideAppConfig. get() and the static
 * provideAppConfig share one null check, so a null config fails with NullPointerException when it
 * is injected.
 */
package app.di2;

import com.melrinia.mobile.bravizo.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigProviderFactory implements Factory<AppConfig> {

    private final SystemProvider module;

    public AppConfigProviderFactory(SystemProvider module) {
        this.module = module;
    }

    public static AppConfig provideAppConfig(SystemProvider module) {
        return Preconditions.checkNotNullFromProvides(module.provideAppConfig());
    }

    public static AppConfigProviderFactory create(SystemProvider module) {
        return new AppConfigProviderFactory(module);
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(this.module);
    }
}
