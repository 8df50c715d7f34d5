package app.data.api;

import confirm.ConfirmType;
import core.BaseApi;
import java.util.List;
import java.util.Optional;
import app.account.ConfirmTypesModel.AccountInfo;
import io.reactivex.Completable;
import lj0.z_2;
import app.vsk.model.VskConfirmationModel;

public interface AccountApi extends BaseApi {

    z_2<List<AccountInfo>> listAccounts();

    z_2<String> getToken();

    /**
     * Dates travel as plain strings here, unlike StatementApi, which takes Date objects.
     */
    z_2<VskConfirmationModel> fetchCardDetails(String cardId, String accountId, String dateFrom, String dateTo);

    z_2<String> getSessionId();

    z_2<List<Object>> loadHistoryPage(ConfirmType confirmType, String accountId, String status);

    Completable submitRequest(String cardId, String accountId, String status, String errorCode);

    /**
     * Optional lets the stream report that there is no primary account without emitting null.
     */
    z_2<Optional<AccountInfo>> findPrimaryAccount();

    z_2<Boolean> isActive();

}
