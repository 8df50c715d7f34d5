/*
 * Dagger factory for LocaleLanguageProvider, which needs no dependencies.
 */
package app.remote;

import dagger.internal.Factory;

public final class LocaleLanguageProviderFactory implements Factory<LocaleLanguageProvider> {

    /**
     * The holder class creates the single factory instance the first time instance() is called.
     * get() still returns a new provider on every call.
     */
    private static final class InstanceHolder {
        private static final LocaleLanguageProviderFactory INSTANCE = new LocaleLanguageProviderFactory();

        static LocaleLanguageProviderFactory getInstance() {
            return INSTANCE;
        }
    }

    public static LocaleLanguageProviderFactory instance() {
        return InstanceHolder.getInstance();
    }

    public static LocaleLanguageProvider create() {
        return new LocaleLanguageProvider();
    }

    @Override
    public LocaleLanguageProvider get() {
        return create();
    }
}
