/*
 * Applies a ConstructorPayer's own predicate to the flattened accounts, keeping those for which it
 * returns true, in input order.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.account.ClientInfo;

final class FilteredAccountsFunction extends Lambda implements Function1 {
    final AccountSelector.AccountPreparer.ConstructorPayer $preparer;

    FilteredAccountsFunction(AccountSelector.AccountPreparer.ConstructorPayer constructorPayer) {
        super(1);
        this.$preparer = constructorPayer;
    }

    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
        // The predicate is fetched once per call, not once per account.
        Function1 filterPredicate = this.$preparer.getFilterPredicate();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Unboxing the Boolean means a predicate that returns null throws
            // NullPointerException, which fails the accountsForFilteredPayer Single.
            if ((Boolean) filterPredicate.invoke(obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
