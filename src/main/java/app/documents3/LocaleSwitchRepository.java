/*
 * Keeps the app locale in a config source and applies it: the current value is read through one
 * request, stored through another, and copied into the system locale by a writer. Every operation
 * starts from a fresh getToken read. verifyToken clears each cache data source after it stores a
 * new locale.
 */
package app.documents3;

import android.content.Context;

import app.data.api.TokenRepository;
import app.locale.AppLocale;
import app.model.ConfigSource;
import app.request.EmptyRequest2;
import app.request.LocaleRequest;
import app.sbp.remote.Clearable;
import app.systemlocale.SystemLocaleWriter;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class LocaleSwitchRepository implements TokenRepository {
    private final ConfigSource appLocaleRepository;
    private final List<Clearable> cacheDsList;
    private final Context context;

    public LocaleSwitchRepository(ConfigSource appLocaleRepository, Context context, List<Clearable> cacheDsList) {
        this.appLocaleRepository = appLocaleRepository;
        this.context = context;
        this.cacheDsList = cacheDsList;
    }

    @Override // app.data.api.TokenRepository
    public Single<AppLocale> getToken() {
        return (Single) this.appLocaleRepository.getConfig().execute(new EmptyRequest2());
    }

    @Override // app.data.api.TokenRepository
    public Completable startRefresh() {
        Single<AppLocale> token = getToken();
        // Copies the stored locale into the system locale; nothing is written back to the config
        // source here.
        Completable refresh = token.flatMapCompletable(systemLocale -> Completable.fromAction(() -> SystemLocaleWriter.INSTANCE.write(this.context, systemLocale)));
        return refresh;
    }

    @Override // app.data.api.TokenRepository
    public Completable stopRefresh() {
        Single<AppLocale> token = getToken();
        // switches between the Russian and English locales
        Single<AppLocale> toggled = token.map(locale -> locale == AppLocale.RU ? AppLocale.EN : AppLocale.RU);
        // The toggle turns any locale other than RU into RU, not only EN. The result is stored but
        // not pushed to the system locale.
        Completable refresh = toggled.flatMapCompletable(locale -> applyLocaleChange(locale));
        return refresh;
    }

    private Completable applyLocaleChange(AppLocale locale) {
        return this.appLocaleRepository.getOptions().execute(new LocaleRequest(locale));
    }

    @Override // app.data.api.TokenRepository
    public Single<Boolean> verifyToken(final AppLocale locale) {
        Single<AppLocale> token = getToken();
        Single<Boolean> verified = token.flatMap(oldLocale -> {
            // Asking for the locale already in use changes nothing and reports false.
            if (oldLocale == locale) {
                return Single.just(Boolean.FALSE);
            }
            // Caches are cleared only after the new locale is stored; if storing fails, the Single
            // errors and the caches stay as they were.
            return applyLocaleChange(locale).toSingle(() -> {
                for (Clearable dataSource : this.cacheDsList) {
                    dataSource.clear();
                }
                return Boolean.TRUE;
            });
        });
        return verified;
    }
}
