/*
 * Turns the accounts fetched for one thesaurus row into a BankInfo. It holds that row and the use
 * case, and on each EksAccount list it delegates to BankSearchUseCase.buildBankFrom.
 */
package app.documents;

import account.EksAccount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

final class BankAssembler extends Lambda implements Function1 {
    final Map<String, String> content;
    final BankSearchUseCase useCase;

    BankAssembler(BankSearchUseCase bankSearchUseCase, Map<String, String> map) {
        super(1);
        this.useCase = bankSearchUseCase;
        this.content = map;
    }

    /**
     * Throws if the account list is null; an empty list still yields a BankInfo, just with no
     * accounts attached.
     */
    public final BankInfo invoke(List<EksAccount> eksAccounts) {
        Intrinsics.checkNotNullParameter(eksAccounts, "eksAccounts");
        BankSearchUseCase bankSearchUseCase = this.useCase;
        Map<String, String> map = this.content;
        Intrinsics.checkNotNullExpressionValue(map, "$content");
        return BankSearchUseCase.buildBankFrom(bankSearchUseCase, map, eksAccounts);
    }

    @Override // Function1
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
