package app.data.api;

import app.account.ClientInfo;
import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import core.BaseApi;

import io.reactivex.Single;
import java.util.Date;
import java.util.List;

public interface ShareRepository extends BaseApi {
    PasswordRequirements getShareInfo();

    PasswordValidateResult getShareLink(String docId);

    Single<List<ClientInfo.Account>> listShares();

    /**
     * A synchronous String, unlike the list and date getters here, which return Single.
     */
    String getOwnerName();

    Single<Date> getUpdatedAt();
}
