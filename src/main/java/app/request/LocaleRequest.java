/*
 * Carries the required AppLocale as an immutable ApiRequest; null is rejected in the constructor,
 * and without an equals override two requests are equal only when they are the same object.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import app.locale.AppLocale;

/**
 * Запрос, в котором передаём локаль
 */
public final class LocaleRequest implements ApiRequest {

    /** Текущая локаль */
    private final AppLocale locale;

    public LocaleRequest(AppLocale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    public final AppLocale getLocale() {
        return this.locale;
    }
}
