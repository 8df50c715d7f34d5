/*
 * When the source account is an investment, keeps only accounts with the same source id; for any
 * other source type, or no source at all, every account passes.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.types.AccountType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameSourcePredicate extends Lambda<Boolean> implements Function1<StatementAccount, Boolean> {
    final StatementAccount $sourceAccount;

    SameSourcePredicate(StatementAccount $sourceAccount) {
        super(1);
        this.$sourceAccount = $sourceAccount;
    }

    @Override
    public final Boolean invoke(StatementAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The null check on the source comes first, so its getSourceId is called only once its
        // type is known to be INVESTMENT.
        return Boolean.valueOf((this.$sourceAccount != null ? this.$sourceAccount.getType() : null) == AccountType.INVESTMENT ? Intrinsics.areEqual(account.getSourceId(), this.$sourceAccount.getSourceId()) : true);
    }
}
