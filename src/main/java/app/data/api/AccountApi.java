package app.data.api;

import confirm.ConfirmType;
import core.BaseApi;
import java.util.List;
import java.util.Optional;
import model.Accounts.AccountInfo;
import io.reactivex.Completable;
import reactive.Observable2;
import app.vsk.model.VskConfirmationModel;

public interface AccountApi extends BaseApi {

    Observable2<List<AccountInfo>> listAccounts();

    Observable2<String> getToken();

    /**
     * Dates travel as plain strings here, unlike StatementApi, which takes Date objects.
     */
    Observable2<VskConfirmationModel> fetchCardDetails(String cardId, String accountId, String dateFrom, String dateTo);

    Observable2<String> getSessionId();

    Observable2<List<Object>> loadHistoryPage(ConfirmType confirmType, String accountId, String status);

    Completable submitRequest(String cardId, String accountId, String status, String errorCode);

    /**
     * Optional lets the stream report that there is no primary account without emitting null.
     */
    Observable2<Optional<AccountInfo>> findPrimaryAccount();

    Observable2<Boolean> isActive();

}
