/*
 * Keeps an account when its status is in the set that fits its type. Investment accounts check
 * getInvestmentStatuses and pass only while shouldFilterAccessFrom is true; every other type
 * checks getOtherStatuses.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.types.AccountStatus;
import app.account.types.AccountType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InvestmentTypePredicate extends Lambda<Boolean> implements Function1<StatementAccount, Boolean> {
    final boolean $shouldFilterAccessFrom;

    InvestmentTypePredicate(boolean $shouldFilterAccessFrom) {
        super(1);
        this.$shouldFilterAccessFrom = $shouldFilterAccessFrom;
    }

    @Override
    public final Boolean invoke(StatementAccount account) {
        boolean z;
        Intrinsics.checkNotNullParameter(account, "account");
        if (account.getType() == AccountType.INVESTMENT) {
            // With the flag false every INVESTMENT account is dropped regardless of status.
            z = this.$shouldFilterAccessFrom && AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus());
        } else {
            z = AccountStatus.Companion.getOtherStatuses().contains(account.getStatus());
        }
        return Boolean.valueOf(z);
    }
}
