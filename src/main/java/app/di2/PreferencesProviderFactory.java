/*
 * Supplies the PreferencesProvider by passing a Context, fetched from the injected provider, to
 * SystemProvider.provideSettings. Every get() requests the Context again and calls the module
 * again. Whether callers share one PreferencesProvider is therefore decided outside this class.
 */
package app.di2;

import android.content.Context;
import app.prefs.PreferencesProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProviderFactory implements Factory<PreferencesProvider> {

    private final SystemProvider module;
    private final Provider<Context> context;

    public PreferencesProviderFactory(SystemProvider module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static PreferencesProviderFactory create(SystemProvider module, Provider<Context> context) {
        return new PreferencesProviderFactory(module, context);
    }

    public static PreferencesProvider providePreferences(SystemProvider module, Context context) {
        // A null result fails with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSettings(context));
    }

    @Override
    public PreferencesProvider get() {
        return providePreferences(this.module, this.context.get());
    }
}
