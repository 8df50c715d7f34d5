/*
 * Keeps every non-investment account, and keeps an investment account only if the given
 * investments list holds an entry whose account number equals the account's linked account number.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.Investment;
import app.account.types.AccountType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LinkedInvestmentPredicate extends Lambda<Boolean> implements Function1<StatementAccount, Boolean> {
    final List<Investment> $investments;

    LinkedInvestmentPredicate(List<Investment> $investments) {
        super(1);
        this.$investments = $investments;
    }

    @Override
    public final Boolean invoke(StatementAccount account) {
        Object obj;
        Intrinsics.checkNotNullParameter(account, "account");
        boolean z = true;
        // An empty investments list therefore drops all investment accounts.
        if (account.getType() == AccountType.INVESTMENT) {
            Iterator<Investment> it = this.$investments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // areEqual treats two nulls as equal, so a null linked number matches an
                // investment with a null account number; the first match ends the scan.
                if (Intrinsics.areEqual(((Investment) obj).getAccountNumber(), account.getLinkedAccountNumber())) {
                    break;
                }
            }
            if (((Investment) obj) == null) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
