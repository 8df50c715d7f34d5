/*
 * Sorts the selected accounts by type, picking the type order from the preparer's document type.
 * Investment replenishment or withdrawal uses the getSettlementFirstAccountTypes order, and any
 * other document type uses getAccountTypes.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.types.AccountType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountOrderMapper extends Lambda implements Function1 {
    final AccountSelector.AccountPreparer $accountsPreparer;

    AccountOrderMapper(AccountSelector.AccountPreparer $accountsPreparer) {
        super(1);
        this.$accountsPreparer = $accountsPreparer;
    }

    public final List<StatementAccount> invoke(List<StatementAccount> it) {
        AccountType[] accountTypeArr;
        boolean z;
        Intrinsics.checkNotNullParameter(it, "it");
        // The document type is read each time the mapper runs, not when it is built.
        String operationType = this.$accountsPreparer.getDocType();
        if (!Intrinsics.areEqual(operationType, "investment_replenishment") && !Intrinsics.areEqual(operationType, "investment_withdrawal")) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            accountTypeArr = AccountSelector.getSettlementFirstAccountTypes();
        } else {
            accountTypeArr = AccountSelector.getAccountTypes();
        }
        AccountType[] order = accountTypeArr;
        // sortedWith is stable, so accounts of the same type keep their incoming order; a type
        // missing from the order array gets index -1 and sorts ahead of every listed type.
        return CollectionsKt.sortedWith(it, new TypeOrderComparator<>(order));
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((List<StatementAccount>) p1);
    }
}
