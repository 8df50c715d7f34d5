/*
 * Passes an account whose type is SETTLEMENT or SETTLEMENT_DU. A new two-element array is built on
 * every call, and any other type, null included, fails.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountType;

import kotlin.collections.ArraysKt;

final class SettlementTypeFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final SettlementTypeFilter INSTANCE = new SettlementTypeFilter();

    SettlementTypeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(ArraysKt.contains(new AccountType[]{AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU}, account.getType()));
    }
}
