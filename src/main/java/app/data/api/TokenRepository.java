/*
 * Declares Completable start and stop calls, a Single AppLocale read and a Single Boolean check of
 * an AppLocale.
 */
package app.data.api;

import core.BaseApi;
import app.locale.AppLocale;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface TokenRepository extends BaseApi {
    Completable startRefresh();

    Completable stopRefresh();

    Single<AppLocale> getToken();

    Single<Boolean> verifyToken(AppLocale appLocale);
}
