/*
 * Predicate that keeps a statement account only when its status appears in the param's
 * accountStatuses list; AccountFilterChain applies it first.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

final class AccountStatusFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    final BankAccountsUseCase.BankAccountsParam param;

    AccountStatusFilter(BankAccountsUseCase.BankAccountsParam bankAccountsParam) {
        super(1);
        this.param = bankAccountsParam;
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount statementAccount) {
        Intrinsics.checkNotNullParameter(statementAccount, "account");
        // An empty accountStatuses list rejects every account, unlike the currency filters, which
        // treat an empty list as no restriction.
        return Boolean.valueOf(this.param.getAccountStatuses().contains(statementAccount.getStatus()));
    }
}
