package account.selection;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountType;

final class AccountTypeActiveFilter extends Lambda<Boolean> implements l_2<ClientInfo.Account.StatementAccount, Boolean> {
    public static final AccountTypeActiveFilter INSTANCE = new AccountTypeActiveFilter();

    AccountTypeActiveFilter() {
        super(1);
    }

    @Override
    public final Boolean i(ClientInfo.Account.StatementAccount account) {
        // Uses the same payment type list that accountsForPayment allows for every doc type except
        // cash_request.
        return Boolean.valueOf(AccountType.Companion.getPaymentTypes().contains(account.getType()));
    }
}
