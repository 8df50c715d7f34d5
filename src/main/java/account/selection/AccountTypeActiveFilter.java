/*
 * Predicate that passes a statement account whose type is in
 * AccountType.Companion.getPaymentTypes(); ActiveAccountsFilter applies it last, after the status
 * and currency checks.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountType;

final class AccountTypeActiveFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    public static final AccountTypeActiveFilter INSTANCE = new AccountTypeActiveFilter();

    AccountTypeActiveFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(AccountType.Companion.getPaymentTypes().contains(account.getType()));
    }
}
