package app.data.api;

import core.BaseApi;
import app.account.ClientInfo;
import lj0.z_2;
import auth.token.model.SendOtpResponse;
import app.account.types.ContactType;

public interface AccountInfoApi extends BaseApi {

    boolean isReady();

    String getInfoText();

    z_2<ClientInfo> getInfoById(long id);

    /**
     * The parameter named sessionToken is a ContactType, not a String.
     */
    z_2<SendOtpResponse> createInfoRequest(String id, String confirmationCode, ContactType sessionToken, String successMessage);
}
