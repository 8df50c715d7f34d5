/*
 * Predicate, last in AccountFilterChain, that drops a statement account whose currency is in the
 * param's exceptCurrencies list; an empty list drops nothing.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

final class ExceptCurrencyFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    final BankAccountsUseCase.BankAccountsParam param;

    ExceptCurrencyFilter(BankAccountsUseCase.BankAccountsParam bankAccountsParam) {
        super(1);
        this.param = bankAccountsParam;
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount statementAccount) {
        Intrinsics.checkNotNullParameter(statementAccount, "account");
        // Combined with CurrencyFilter, currencies ["USD", "EUR"] and exceptCurrencies ["EUR"]
        // keep only USD accounts, since an account must pass both checks.
        return Boolean.valueOf(this.param.getExceptCurrencies().isEmpty() || !this.param.getExceptCurrencies().contains(statementAccount.getCurrency()));
    }
}
