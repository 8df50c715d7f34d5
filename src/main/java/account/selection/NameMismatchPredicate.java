/*
 * Drops the account whose number equals the given one, so the counterpart never appears in its own
 * list. The comparison is null-aware, so a null number drops accounts whose number is also null.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameMismatchPredicate extends Lambda<Boolean> implements Function1<StatementAccount, Boolean> {
    final String $accountNumber;

    NameMismatchPredicate(String $accountNumber) {
        super(1);
        this.$accountNumber = $accountNumber;
    }

    @Override
    public final Boolean invoke(StatementAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(!Intrinsics.areEqual(account.getAccountNumber(), this.$accountNumber));
    }
}
