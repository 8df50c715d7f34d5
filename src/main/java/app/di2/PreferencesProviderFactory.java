package app.di2;

import android.content.Context;
import app.prefs.PreferencesProvider;

/**
 * PreferencesProvider is built by SystemProvider.provideSettings from a Context.
 */
public final class PreferencesProviderFactory implements kj0.d_2<PreferencesProvider> {

    private final SystemProvider module;
    private final pk0.a_2<Context> context;

    public PreferencesProviderFactory(SystemProvider module, pk0.a_2<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static PreferencesProviderFactory create(SystemProvider module, pk0.a_2<Context> context) {
        return new PreferencesProviderFactory(module, context);
    }

    public static PreferencesProvider providePreferences(SystemProvider module, Context context) {
        return kj0.f_2.d(module.provideSettings(context));
    }

    /**
     * Context is pulled from its provider each time, so every call reaches the module again.
     */
    @Override
    public PreferencesProvider get() {
        return providePreferences(this.module, this.context.get());
    }
}
