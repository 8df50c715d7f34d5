/*
 * Dagger factory for LocaleSetter. get takes a Context from the stored provider and passes it to
 * newInstance, so each call builds a new setter around that context.
 */
package app.remote;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleSetterFactory implements Factory<LocaleSetter> {
    private final Provider<Context> contextProvider;

    public LocaleSetterFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static LocaleSetterFactory create(Provider<Context> provider) {
        return new LocaleSetterFactory(provider);
    }

    public static LocaleSetter newInstance(Context context) {
        return new LocaleSetter(context);
    }

    @Override // javax.inject.Provider
    public LocaleSetter get() {
        return newInstance(this.contextProvider.get());
    }
}
