/*
 * Dagger factory for LocaleCodeProvider. Each get call asks the injected Provider for a
 * LocaleSwitchRepository and wraps it in a new LocaleCodeProvider. create builds the factory, and
 * newInstance builds a provider from a given repository.
 */
package app.settings.providers;

import app.documents3.LocaleSwitchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleCodeProviderFactory implements Factory<LocaleCodeProvider> {

    private final Provider<LocaleSwitchRepository> provider;

    public LocaleCodeProviderFactory(Provider<LocaleSwitchRepository> provider) {
        this.provider = provider;
    }

    @Override
    public LocaleCodeProvider get() {
        return newInstance(provider.get());
    }

    public static LocaleCodeProviderFactory create(Provider<LocaleSwitchRepository> provider) {
        return new LocaleCodeProviderFactory(provider);
    }

    public static LocaleCodeProvider newInstance(LocaleSwitchRepository localeInteractor) {
        return new LocaleCodeProvider(localeInteractor);
    }
}
