/*
 * Declares a Single list of StatementAccount and AccountItemInfo pairs built from an
 * AccountPreparer, a synchronous text getter, and two Completables for a status update and a
 * deletion.
 */
package app.data.api;

import io.reactivex.Single;
import kotlin.Pair;
import core.BaseApi;
import java.util.List;
import app.account.AccountItemInfo;
import app.account.ClientInfo.Account.StatementAccount;
import io.reactivex.Completable;
import account.selection.AccountSelector;

public interface ReceiptApi extends BaseApi {

    Single<List<Pair<StatementAccount, AccountItemInfo>>> getReceipts(AccountSelector.AccountPreparer defaultAccountInfo);

    String getReceiptText();

    Completable updateReceiptStatus(String delegateAdapterItem, String status, AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfo);

    Completable deleteReceipt(String id);
}
