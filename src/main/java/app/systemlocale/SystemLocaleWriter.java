package app.systemlocale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.locale.AppLocale;

/**
 * Puts the app's language into a context's resources (and the default locale), so that texts read from it are
 * in that language.
 */
public final class SystemLocaleWriter {

    public static final SystemLocaleWriter INSTANCE = new SystemLocaleWriter();

    private SystemLocaleWriter() {
    }

    public void write(Context context, AppLocale appLocale) {
        Locale locale = Locale.forLanguageTag(appLocale.getRemoteValue());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
