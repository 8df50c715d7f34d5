/*
 * Narrows a sequence of statement accounts to those that may pair with the account whose number is
 * given. It first finds that source account. It then drops the source itself, accounts failing the
 * status rules and, for an investment source, accounts from another source id. The survivors feed
 * AccountSelector2's type rules, and only accounts whose type is in the returned list are kept.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.types.AccountType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

final class AccountFilter extends Lambda implements Function1 {
    final boolean $shouldFilterAccessFrom;
    final boolean $allowAttachedInvestment;
    final String $accountNumber;

    AccountFilter(boolean $shouldFilterAccessFrom, boolean $allowAttachedInvestment, String $accountNumber) {
        super(1);
        this.$shouldFilterAccessFrom = $shouldFilterAccessFrom;
        this.$allowAttachedInvestment = $allowAttachedInvestment;
        this.$accountNumber = $accountNumber;
    }

    /**
     * The sequence is walked once to find the source and again by the filter chain, so it must
     * allow more than one pass.
     */
    public final List<StatementAccount> invoke(Sequence<StatementAccount> accounts) {
        Object obj;
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        String str = this.$accountNumber;
        Iterator<StatementAccount> it = accounts.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((StatementAccount) next).getAccountNumber(), str)) {
                obj = next;
                break;
            }
        }
        // Null when no account has the number; the type rules then treat the source as having no
        // type.
        StatementAccount sourceAccount = (StatementAccount) obj;
        Sequence<StatementAccount> filter = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(accounts, new NameMismatchPredicate(this.$accountNumber)), new InvestmentTypePredicate(this.$shouldFilterAccessFrom)), new SameSourcePredicate(sourceAccount));
        List<StatementAccount> filterList = SequencesKt.toList(filter);
        // Allowed types are computed from the filtered list, which no longer holds the source, so
        // the source account is passed in separately for its own type to count.
        List<AccountType> allowedTypes = AccountSelector2.accessAllowedTypes(AccountSelector2.INSTANCE, filterList, sourceAccount, this.$shouldFilterAccessFrom, this.$allowAttachedInvestment);
        ArrayList<StatementAccount> result = new ArrayList<>();
        for (StatementAccount account : filterList) {
            if (allowedTypes.contains(account.getType())) {
                result.add(account);
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Sequence<StatementAccount>) p1);
    }
}
