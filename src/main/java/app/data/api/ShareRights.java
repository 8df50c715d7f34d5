/*
 * Repeats ShareProvider's two synchronous methods with the same types. It adds revoking a share by
 * string as a Completable, and listing rights for three strings as a KeyStatusHolder.
 */
package app.data.api;

import api.response.KeyStatusHolder;
import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ShareRights extends BaseApi {
    PasswordRequirements getShareInfo();

    PasswordValidateResult getShareLink(String name);

    Completable revokeShare(String str);

    Single<KeyStatusHolder> listRights(String str, String str2, String str3);
}
