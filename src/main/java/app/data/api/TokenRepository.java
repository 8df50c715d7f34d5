package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import app.locale.AppLocale;

public interface TokenRepository extends BaseApi {
    b_2 startRefresh();

    b_2 stopRefresh();

    z_2<AppLocale> getToken();

    /**
     * Takes the same AppLocale type that getToken returns.
     */
    z_2<Boolean> verifyToken(AppLocale appLocale);
}
