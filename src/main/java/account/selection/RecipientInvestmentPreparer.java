/*
 * Last step of the Recipient path in PrepareAccountsFunction. Inside flatMap it unpacks the zipped
 * investments and rights and returns the Single from AccountSelector2.loadAccounts as the
 * Recipient's account list.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import java.util.List;

import app.account.Investment;
import app.account.ClientInfo;


import kotlin.Triple;

final class RecipientInvestmentPreparer extends Lambda implements Function1 {
    /**
     * Built only in PrepareAccountsFunction's Recipient branch, so the cast to Recipient in invoke
     * holds there.
     */
    final AccountSelector.AccountPreparer $preparer;
    /**
     * The unfiltered client statement accounts that prepare loaded before branching.
     */
    final List<ClientInfo.Account.StatementAccount> $accounts;

    RecipientInvestmentPreparer(AccountSelector.AccountPreparer accountPreparer, List<ClientInfo.Account.StatementAccount> list) {
        super(1);
        this.$preparer = accountPreparer;
        this.$accounts = list;
    }

    // The triple holds the investments, the withdrawal right and the payment right.
    public final SingleSource<? extends List<ClientInfo.Account.StatementAccount>> invoke(Triple<? extends List<Investment>, Boolean, Boolean> triple) {
        List<Investment> investments = triple.component1();
        boolean withdrawalAllowed = triple.component2().booleanValue();
        boolean paymentAllowed = triple.component3().booleanValue();
        AccountSelector2 recipientAccountsFilter = AccountSelector2.INSTANCE;
        AccountSelector.AccountPreparer.TransferPreparer.Recipient recipient = (AccountSelector.AccountPreparer.TransferPreparer.Recipient) this.$preparer;
        List<ClientInfo.Account.StatementAccount> list = this.$accounts;
        // Unlike the Payer path, no separate account number is passed; loadAccounts receives the
        // Recipient itself, which carries its payer account number.
        return recipientAccountsFilter.loadAccounts(recipient, list, investments, withdrawalAllowed, paymentAllowed);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Triple) o);
    }
}
