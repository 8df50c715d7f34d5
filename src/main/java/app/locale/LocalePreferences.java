package app.locale;

import android.content.Context;

/**
 * Keeps the language that the client chose in the app's own preferences, beside the one that AppCompatDelegate
 * applies.
 */
public final class LocalePreferences {
    public static final LocalePreferences INSTANCE = new LocalePreferences();
    private static final String PREFERENCES = "locale_preferences";
    private static final String KEY_LOCALE = "locale";

    private LocalePreferences() {
    }

    public void saveLocale(Context context, AppLocale locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_LOCALE, locale.getRemoteValue()).apply();
    }
}
