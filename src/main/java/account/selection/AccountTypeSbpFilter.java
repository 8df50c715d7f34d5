/*
 * Passes an account whose type is among AccountType.Companion.getPaymentTypes();
 * ActiveSbpAccountsFilter applies it third, after the ACTIVE-status and ruble-code checks.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountType;

final class AccountTypeSbpFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final AccountTypeSbpFilter INSTANCE = new AccountTypeSbpFilter();

    AccountTypeSbpFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(AccountType.Companion.getPaymentTypes().contains(account.getType()));
    }
}
