/*
 * Declares limit and account calls on BaseApi that return Singles or Completables or answer
 * synchronously. Two static helpers fill in defaults for checkSelfTransferAccounts and
 * getClientAccounts by reading bits of an int mask.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import io.reactivex.Single;
import kotlin.Pair;
import core.BaseApi;
import java.util.List;
import java.util.Map;
import app.account.ClientInfo.Account.StatementAccount;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.RestrictionsModel;
import io.reactivex.Completable;
import app.account.types.AccountType;

public interface LimitApi extends BaseApi {

    // Calls checkSelfTransferAccounts, leaving an account null when its bit (1 or 2) of mask is set
    static Single checkSelfTransferAccounts$default(LimitApi api, StatementAccount sourceAccount, StatementAccount targetAccount, int mask, Object handler) {
        // A non-null handler throws UnsupportedOperationException, so this helper forwards only
        // when handler is null.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkSelfTransferAccounts");
        }
        // Bit 1 nulls sourceAccount and bit 2 nulls targetAccount. Mask 3 passes two nulls, and
        // mask 2 passes sourceAccount with a null target.
        return api.checkSelfTransferAccounts((mask & 1) != 0 ? null : sourceAccount, (mask & 2) != 0 ? null : targetAccount);
    }

    // Calls getClientAccounts, using false for each flag whose bit (1, 4 or 8) of mask is set
    static Single getClientAccounts$default(LimitApi api, boolean id, List type, boolean status, boolean description, boolean amount, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClientAccounts");
        }
        // type and amount pass through untouched whatever the mask. Mask 13 (1 + 4 + 8) forces id,
        // status and description to false, while mask 2 or mask 16 changes nothing.
        return api.getClientAccounts((mask & 1) != 0 ? false : id, type, (mask & 4) != 0 ? false : status, (mask & 8) != 0 ? false : description, amount);
    }

    /**
     * Three leading booleans and a trailing one surround the AccountType list, so arguments are
     * easy to transpose; the helper above depends on this exact order.
     */
    Single<List<StatementAccount>> getClientAccounts(boolean id, List<? extends AccountType> type, boolean status, boolean description, boolean amount);

    Single<List<Pair<ProductData, List<PaymentItemModel>>>> getAccountGroups(boolean walletId);

    Single<List<Investment>> getLimits(boolean walletId);

    Completable setLimit(long id, String description);

    Completable updateLimit(long id, String amount);

    Completable removeLimit(long id, String status);

    Single<Boolean> isConfirmed();

    Single<Boolean> checkSelfTransferAccounts(StatementAccount sourceAccount, StatementAccount targetAccount);

    Single<RestrictionsModel> getLimitSettings();

    boolean hasLimit();

    Single<Boolean> verifyAccess(String documentId, DocumentAction action);

    Single<Map<String, String>> getClientLimits();

    boolean isLimitReached();
}
