/*
 * Builds one SelectAccountDelegateAdapterItem from a statement account paired with the
 * default-account info. The account's fields are copied over, and the item is marked selected when
 * the info's account id equals the account id. Selection is enabled only when the mapper allows it
 * and the account is not an investment account. The constructor's display mode is stamped on every
 * item.
 */
package app.accounts.select;

import app.account.AccountItemInfo;
import app.account.ClientInfo;
import app.account.types.AccountType;
import app.mapper3.ListMapper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AccountSelectItemMapper extends ListMapper<Pair<? extends ClientInfo.Account.StatementAccount, ? extends AccountItemInfo>, SelectAccountDelegateAdapterItem> {
    private final String accountDisplayMode;
    private final boolean selectEnabled;

    /**
     * Both settings apply to every item this instance maps; a null display mode is rejected.
     */
    public AccountSelectItemMapper(boolean selectEnabled, String accountDisplayMode) {
        Intrinsics.checkNotNullParameter(accountDisplayMode, "accountDisplayMode");
        this.selectEnabled = selectEnabled;
        this.accountDisplayMode = accountDisplayMode;
    }

    @Override
    public SelectAccountDelegateAdapterItem map(Pair<? extends ClientInfo.Account.StatementAccount, ? extends AccountItemInfo> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Pair pair = TuplesKt.to(from.getFirst(), from.getSecond());
        ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) pair.getFirst();
        AccountItemInfo accountItemInfo = (AccountItemInfo) pair.getSecond();
        String id = statementAccount.getId();
        String bic = statementAccount.getBic();
        BigDecimal balance = statementAccount.getBalance();
        String currency = statementAccount.getCurrency();
        String clientComments = statementAccount.getClientComments();
        String accountNumber = statementAccount.getAccountNumber();
        String comments = statementAccount.getComments();
        // Example: an info account id "A1" and an account id "A1" give true. A null info id gives
        // false, because the account id must be non-null to pass the item constructor.
        boolean isSelected = Intrinsics.areEqual(accountItemInfo.getAccountId(), statementAccount.getId());
        // Investment accounts can never be selected
        boolean isSelectEnabled = this.selectEnabled && statementAccount.getType() != AccountType.INVESTMENT;
        String displayMode = this.accountDisplayMode;
        // The positional arguments must follow the item constructor's parameter order exactly.
        return new SelectAccountDelegateAdapterItem(id, bic, balance, currency, clientComments, accountNumber, comments, isSelected, statementAccount.getType(), accountItemInfo, isSelectEnabled, displayMode);
    }
}
