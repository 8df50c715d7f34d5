/*
 * Dagger factory that builds a new DocumentFlags on each get(), taking its SystemProperties from
 * the injected provider, so whether instances share one SystemProperties depends on how that
 * provider is scoped.
 */
package app.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentFlagsProvider implements Factory<DocumentFlags> {
    private final Provider<SystemProperties> provider;

    public DocumentFlagsProvider(Provider<SystemProperties> provider) {
        this.provider = provider;
    }

    @Override
    public DocumentFlags get() {
        return createInstance(this.provider.get());
    }

    public static DocumentFlagsProvider create(Provider<SystemProperties> provider) {
        return new DocumentFlagsProvider(provider);
    }

    public static DocumentFlags createInstance(SystemProperties systemProperties) {
        return new DocumentFlags(systemProperties);
    }
}
