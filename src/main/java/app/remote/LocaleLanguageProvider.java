package app.remote;

import android.os.Build;
import androidx.appcompat.app.AppCompatDelegate;
import api.FeedQuery;
import app.request.EmptyRequest2;
import java.util.Locale;
import java.util.Objects;
import lj0.z_2;
import app.locale.AppLocale;

public final class LocaleLanguageProvider implements FeedQuery {
    
    private static final AppLocale resolveLocale() {
        Locale locale;
        // From API 33 on, AppCompatDelegate is not consulted and Locale.getDefault() is used, as
        // it also is when no application locale is set.
        if (Build.VERSION.SDK_INT >= 33 || (locale = AppCompatDelegate.getApplicationLocales().get(0)) == null) {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        AppLocale english = AppLocale.EN;
        // Any language other than English falls back to Russian.
        return !Objects.equals(language, english.getRemoteValue()) ? AppLocale.RU : english;
    }
    
    @Override
    public z_2<AppLocale> execute(EmptyRequest2 request) {
        return z_2.x(() -> resolveLocale());
    }
}
