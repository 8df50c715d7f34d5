/*
 * Supplies the locale code for LocaleCodeSupplier by taking the current AppLocale from
 * LocaleSwitchRepository and returning its remote value.
 */
package app.settings.providers;

import app.documents3.LocaleSwitchRepository;
import app.injection2.LocaleCodeSupplier;
import app.locale.AppLocale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleCodeProvider implements LocaleCodeSupplier {

    private final LocaleSwitchRepository localeInteractor;

    public LocaleCodeProvider(LocaleSwitchRepository localeInteractor) {
        Intrinsics.checkNotNullParameter(localeInteractor, "localeInteractor");
        this.localeInteractor = localeInteractor;
    }

    @Override
    public String getLocaleCode() {
        // blockingGet blocks the calling thread until the token source delivers its value, and
        // that value is then cast to AppLocale.
        return ((AppLocale) localeInteractor.getToken().blockingGet())
                .getRemoteValue();
    }
}
