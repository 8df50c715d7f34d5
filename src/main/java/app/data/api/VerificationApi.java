/*
 * Declares a synchronous check and a Single<Boolean> check of a code string.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;

public interface VerificationApi extends BaseApi {

    boolean isVerified();

    Single<Boolean> verifyCode(String code);
}
