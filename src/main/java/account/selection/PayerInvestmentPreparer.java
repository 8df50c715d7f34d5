/*
 * Second step of the Payer path in PrepareAccountsFunction. It runs inside flatMap once the zipped
 * investments and rights arrive, and returns the Single that becomes the Payer's account list.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import java.util.List;

import app.account.Investment;
import app.account.ClientInfo;


import kotlin.Triple;

/**
 * Passes the collected investments and both document rights to AccountSelector2.loadAccounts, together with
 * the client accounts captured at construction.
 */
final class PayerInvestmentPreparer extends Lambda implements Function1 {
    /**
     * PrepareAccountsFunction builds this class only in its Payer branch, which is why the cast to
     * Payer in invoke holds there.
     */
    final AccountSelector.AccountPreparer $preparer;
    /**
     * Unfiltered client statement accounts from AccountSelector.clientAccounts(), already loaded
     * before the investments and rights were requested.
     */
    final List<ClientInfo.Account.StatementAccount> $accounts;

    PayerInvestmentPreparer(AccountSelector.AccountPreparer accountPreparer, List<ClientInfo.Account.StatementAccount> list) {
        super(1);
        this.$preparer = accountPreparer;
        this.$accounts = list;
    }

    // The triple holds the investments, the withdrawal right and the payment right.
    public final SingleSource<? extends List<ClientInfo.Account.StatementAccount>> invoke(Triple<? extends List<Investment>, Boolean, Boolean> triple) {
        List<Investment> investments = triple.component1();
        boolean withdrawalAllowed = triple.component2().booleanValue();
        boolean paymentAllowed = triple.component3().booleanValue();
        AccountSelector.AccountPreparer.TransferPreparer.Payer payer = (AccountSelector.AccountPreparer.TransferPreparer.Payer) this.$preparer;
        List<ClientInfo.Account.StatementAccount> list = this.$accounts;
        // The recipient account number is read from the Payer and passed as its own argument,
        // alongside the Payer itself.
        return AccountSelector2.INSTANCE.loadAccounts(payer, payer.getRecipientAccountNumber(), list, investments, withdrawalAllowed, paymentAllowed);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Triple) o);
    }
}
