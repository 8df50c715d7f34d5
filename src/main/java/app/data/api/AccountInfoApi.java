package app.data.api;

import core.BaseApi;
import model.ClientInfo;
import reactive.Observable2;
import auth.token.model.SendOtpResponse;
import app.account.types.ContactType;

public interface AccountInfoApi extends BaseApi {

    boolean isReady();

    String getInfoText();

    Observable2<ClientInfo> getInfoById(long id);

    /**
     * The parameter named sessionToken is a ContactType, not a String.
     */
    Observable2<SendOtpResponse> createInfoRequest(String id, String confirmationCode, ContactType sessionToken, String successMessage);
}
