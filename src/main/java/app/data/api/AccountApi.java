/*
 * Declares account calls on top of BaseApi. Every one returns an RxJava Single or Completable, so
 * results arrive on subscription rather than on return.
 */
package app.data.api;

import confirm.ConfirmType;
import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import java.util.Optional;
import app.account.ConfirmTypesModel.AccountInfo;
import io.reactivex.Completable;
import app.vsk.model.VskConfirmationModel;

public interface AccountApi extends BaseApi {

    Single<List<AccountInfo>> listAccounts();

    Single<String> getToken();

    Single<VskConfirmationModel> fetchCardDetails(String cardId, String accountId, String dateFrom, String dateTo);

    Single<String> getSessionId();

    Single<List<Object>> loadHistoryPage(ConfirmType confirmType, String accountId, String status);

    Completable submitRequest(String cardId, String accountId, String status, String errorCode);

    /**
     * Optional carries the no-account case, since an RxJava 2 Single cannot emit null.
     */
    Single<Optional<AccountInfo>> findPrimaryAccount();

    Single<Boolean> isActive();

}
