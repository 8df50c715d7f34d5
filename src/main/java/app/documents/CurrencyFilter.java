/*
 * Predicate, third in AccountFilterChain, that keeps a statement account when its currency is in
 * the param's currencies list or when that list is empty.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

final class CurrencyFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    final BankAccountsUseCase.BankAccountsParam param;

    CurrencyFilter(BankAccountsUseCase.BankAccountsParam bankAccountsParam) {
        super(1);
        this.param = bankAccountsParam;
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount statementAccount) {
        Intrinsics.checkNotNullParameter(statementAccount, "account");
        // Example: currencies [] lets every account pass, while ["USD"] drops an account in EUR.
        // Matching uses the list's contains on the currency value.
        return Boolean.valueOf(this.param.getCurrencies().isEmpty() ? true : this.param.getCurrencies().contains(statementAccount.getCurrency()));
    }
}
