/*
 * Builds one InvestmentItem from an investment and the statement account it sits on. Balance,
 * currency, account name and status come from the statement account, and the descriptive fields
 * come from the investment. The replenish, withdrawal and close actions need both the investment's
 * permission and an active account status. The transfer, self-transfer, foreign and loan flags are
 * passed through unchanged.
 */
package app.account.mapping;

import app.account.ClientInfo;
import app.account.Investment;
import app.account.types.AccountStatus;
import app.product.InvestmentItem;
import app.util.DateFormatter;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class TransferMapper {

    private final boolean allowTransfer;

    private final boolean allowSelfTransfer;

    private final boolean allowForeign;

    private final boolean allowLoan;

    private final boolean checkAccountNumber;

    public TransferMapper(boolean allowTransfer, boolean allowSelfTransfer, boolean allowForeign, boolean allowLoan, boolean checkAccountNumber) {
        this.allowTransfer = allowTransfer;
        this.allowSelfTransfer = allowSelfTransfer;
        this.allowForeign = allowForeign;
        this.allowLoan = allowLoan;
        this.checkAccountNumber = checkAccountNumber;
    }

    public final InvestmentItem buildTransfer(Investment investment, ClientInfo.Account.StatementAccount statementAccount) {
        Intrinsics.checkNotNullParameter(investment, "from");
        Intrinsics.checkNotNullParameter(statementAccount, "account");
        // The investment id must be decimal text within long range, e.g. "1024" gives 1024;
        // anything else throws NumberFormatException.
        long id = Long.parseLong(investment.getId());
        String accountId = investment.getAccountId();
        String name = investment.getName();
        String title = StringUtils.join(investment.getTitle(), statementAccount.getAccountNumber());
        BigDecimal balance = statementAccount.getBalance();
        String currency = statementAccount.getCurrency();
        String accountName = statementAccount.getName();
        String description = investment.getDescription();
        // A missing description becomes an empty string, so the item never gets a null one.
        String descriptionOrEmpty = description == null ? "" : description;
        // An action is offered only when the investment allows it and the account status is in the
        // active set. An account whose status is outside that set turns all three off.
        boolean replenishAvailable = investment.isReplenishAllowed() && AccountStatus.Companion.getActiveStatuses().contains(statementAccount.getStatus());
        boolean withdrawalAvailable = investment.isWithdrawalAllowed() && AccountStatus.Companion.getActiveStatuses().contains(statementAccount.getStatus());
        boolean closeAvailable = investment.isCloseAllowed() && AccountStatus.Companion.getActiveStatuses().contains(statementAccount.getStatus());
        // sameAccount needs checkAccountNumber and an investment account id equal to the statement
        // account's id; with the check off it is always false.
        boolean sameAccount = this.checkAccountNumber && Intrinsics.areEqual(investment.getAccountId(), statementAccount.getId());
        boolean closed = statementAccount.getStatus() == AccountStatus.CLOSED;
        String date = DateFormatter.format(DateFormatter.INSTANCE, investment.getDate(), null, 2, null);
        return new InvestmentItem(name, accountName, descriptionOrEmpty, id, accountId, title, balance, currency, this.allowLoan, closeAvailable, withdrawalAvailable, replenishAvailable, this.allowTransfer, this.allowSelfTransfer, this.allowForeign, sameAccount, closed, date);
    }
}
