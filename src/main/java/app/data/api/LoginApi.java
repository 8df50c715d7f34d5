/*
 * Declares a Completable sign-in that takes two strings, and a synchronous boolean check.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;

public interface LoginApi extends BaseApi {

    Completable loginWithPin(String profileId, String password);

    boolean isLoggedIn();
}
