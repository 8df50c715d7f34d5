/*
 * Predicate over a caller-supplied list of account types that passes an account whose type is in
 * the list. WizardAccountsFilter builds one per call with the types chosen by accountsForPayment,
 * for example only SETTLEMENT for "cash_request".
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ClientInfo;

import app.account.types.AccountType;

final class AccountTypeFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    final List<AccountType> $accountTypes;

    AccountTypeFilter(List<? extends AccountType> list) {
        super(1);
        this.$accountTypes = (List<AccountType>) list;
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        return Boolean.valueOf(this.$accountTypes.contains(account.getType()));
    }
}
