/*
 * Orders accounts by the position of their type in the given array, so earlier types come first; a
 * type absent from the array gets index -1 and precedes all listed types.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.types.AccountType;

import java.util.Comparator;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;

public final class TypeOrderComparator<T> implements Comparator {
    final AccountType[] order;

    public TypeOrderComparator(AccountType[] order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        StatementAccount firstAccount = (StatementAccount) first;
        Integer firstIndex = ArraysKt.indexOf(this.order, firstAccount.getType());
        StatementAccount secondAccount = (StatementAccount) second;
        return ComparisonsKt.compareValues(firstIndex, ArraysKt.indexOf(this.order, secondAccount.getType()));
    }
}
