/*
 * Reports the app language as one of two AppLocale values, resolving it lazily when the returned
 * Single is subscribed.
 */
package app.remote;

import android.os.Build;
import androidx.appcompat.app.AppCompatDelegate;
import api.FeedQuery;
import app.request.EmptyRequest2;
import io.reactivex.Single;
import java.util.Locale;
import java.util.Objects;
import app.locale.AppLocale;

public final class LocaleLanguageProvider implements FeedQuery {
    
    private static final AppLocale resolveLocale() {
        Locale locale;
        // On API 33 and above, the short-circuit skips the AppCompat lookup and uses the default
        // Locale; below 33, the first app locale is used unless it is null.
        if (Build.VERSION.SDK_INT >= 33 || (locale = AppCompatDelegate.getApplicationLocales().get(0)) == null) {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        AppLocale english = AppLocale.EN;
        // Any language other than English falls back to Russian.
        return !Objects.equals(language, english.getRemoteValue()) ? AppLocale.RU : english;
    }
    
    @Override
    public Single<AppLocale> execute(EmptyRequest2 request) {
        return Single.fromCallable(() -> resolveLocale());
    }
}
