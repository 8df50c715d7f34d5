/*
 * Keeps an account only when its currency code is in the set returned by
 * CurrencyUtils.getRubleCodes. The stateless predicate is shared through INSTANCE and is the first
 * filter in the availability chain.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.ui.format.CurrencyUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProviderAllowedPredicate extends Lambda<Boolean> implements Function1<StatementAccount, Boolean> {
    public static final ProviderAllowedPredicate INSTANCE = new ProviderAllowedPredicate();

    ProviderAllowedPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(StatementAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrency()));
    }
}
