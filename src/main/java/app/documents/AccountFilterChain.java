/*
 * Narrows a list of statement accounts to those that pass four checks built from one
 * BankAccountsParam: status, type, currency and excluded currency. BankAccountsUseCase applies it
 * as its last map step, after bank filtering and flattening.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ClientInfo;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

final class AccountFilterChain extends Lambda implements Function1 {
    final BankAccountsUseCase.BankAccountsParam param;

    AccountFilterChain(BankAccountsUseCase.BankAccountsParam bankAccountsParam) {
        super(1);
        this.param = bankAccountsParam;
    }

    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account.StatementAccount> list) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        // The four filters run lazily over one sequence, and toList materializes it once. An
        // account is kept only if all four predicates return true, and the input order is
        // preserved.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(list), new AccountStatusFilter(this.param)), new AccountTypeFilter(this.param)), new CurrencyFilter(this.param)), new ExceptCurrencyFilter(this.param)));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
