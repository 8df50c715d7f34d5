/*
 * Applies a locale change as a Completable. execute wraps the work in Completable.fromAction, so
 * nothing happens until subscription, and the work runs on whichever thread subscribes.
 * applyLocale first saves the locale through LocalePreferences and then sets it as the application
 * locale list through AppCompatDelegate.
 */
package app.remote;


import android.content.Context;
import android.os.Looper;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import api.ForgetCommand;
import app.locale.LocalePreferences;
import app.request.LocaleRequest;
import io.reactivex.Completable;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleSetter implements ForgetCommand {
    private final Context context;

    public LocaleSetter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // api.ForgetCommand
    public Completable execute(final LocaleRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Completable completable = Completable.fromAction(() -> applyLocale(this, request));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    // Saves the locale and applies it to the application; only allowed on the main thread.
    private static final void applyLocale(LocaleSetter this$0, LocaleRequest request) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        // Subscribing off the main thread makes this throw, and fromAction turns the exception
        // into the Completable's error. Callers therefore need to subscribe on the main thread.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Смена локали должна производиться на UI потоке!".toString());
        }
        LocalePreferences.INSTANCE.saveLocale(this$0.context, request.getLocale());
        // The locale's remote value is parsed as a language tag into a list with one entry.
        LocaleListCompat create = LocaleListCompat.create(Locale.forLanguageTag(request.getLocale().getRemoteValue()));
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        AppCompatDelegate.setApplicationLocales(create);
    }
}
