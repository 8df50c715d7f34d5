/*
 * Decides whether a list of statement accounts holds at least one account whose type is among
 * AccountType's payment types. A single shared instance serves as a one-argument function that
 * maps an account list to a Boolean.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.types.AccountType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class AccountTypeFilter extends Lambda implements Function1 {
    public static final AccountTypeFilter instance = new AccountTypeFilter();

    AccountTypeFilter() {
        super(1);
    }

    public final Boolean invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
        boolean found = false;
        // An empty list skips the loop, so having no accounts gives false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<ClientInfo.Account.StatementAccount> it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                }
                // The loop returns at the first account whose type is a payment type, so later
                // accounts are not read.
                if (AccountType.Companion.getPaymentTypes().contains(it.next().getAccountType())) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    @Override
    final public Object invoke(Object p1) {
        return invoke((List) p1);
    }
}
