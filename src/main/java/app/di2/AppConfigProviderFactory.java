package app.di2;

import com.melrinia.mobile.bravizo.AppConfig;
import dagger.internal.Factory;

/**
 * AppConfig comes straight from SystemProvider.provideAppConfig; no other input is needed.
 */
public final class AppConfigProviderFactory implements Factory<AppConfig> {

    private final SystemProvider module;

    public AppConfigProviderFactory(SystemProvider module) {
        this.module = module;
    }

    public static AppConfig provideAppConfig(SystemProvider module) {
        return kj0.f_2.d(module.provideAppConfig());
    }

    public static AppConfigProviderFactory create(SystemProvider module) {
        return new AppConfigProviderFactory(module);
    }

    /**
     * Calls the module on every request; nothing is kept.
     */
    @Override
    public AppConfig get() {
        return provideAppConfig(this.module);
    }
}
