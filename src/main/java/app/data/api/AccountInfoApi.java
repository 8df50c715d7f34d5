/*
 * Declares client-info calls on BaseApi. isReady and getInfoText answer synchronously, while the
 * lookup by id and the request return RxJava Singles.
 */
package app.data.api;

import core.BaseApi;
import app.account.ClientInfo;
import auth.token.model.SendOtpResponse;
import app.account.types.ContactType;
import io.reactivex.Single;

public interface AccountInfoApi extends BaseApi {

    boolean isReady();

    String getInfoText();

    Single<ClientInfo> getInfoById(long id);

    Single<SendOtpResponse> createInfoRequest(String id, String confirmationCode, ContactType sessionToken, String successMessage);
}
