/*
 * Maps one thesaurus row to a source that emits one BankInfo. For charge payments it requests the
 * treasury accounts for the row's bik, converts them through AccountsMapper and builds the bank
 * with BankAssembler. Otherwise it builds the bank at once with an empty account list.
 */
package app.documents;

import mapper2.TreasuryAccountMapper;
import app.request.TreasuryAccountRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

final class ContentBankMapper extends Lambda implements Function1 {
    final BankSearchUseCase.BankSearchParams params;
    final BankSearchUseCase useCase;

    ContentBankMapper(BankSearchUseCase.BankSearchParams bankSearchParams, BankSearchUseCase bankSearchUseCase) {
        super(1);
        this.params = bankSearchParams;
        this.useCase = bankSearchUseCase;
    }

    private static final List mapAccounts(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (List) function.invoke(item);
    }

    private static final BankInfo assembleBank(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (BankInfo) function.invoke(item);
    }

    public final ObservableSource<? extends BankInfo> invoke(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Observable bankObservable;
        // Only charge payments need accounts, so the other branch makes no repository request at
        // all.
        if (this.params.getIsChargePayment()) {
            // getValue throws if the row has no bik. Because this runs inside the flatMap mapper,
            // RxJava delivers it as an error on the whole list Single.
            Single accountsResponse = (Single) BankSearchUseCase.getTreasuryAccountsRepository(this.useCase).getTreasuryAccounts().execute(new TreasuryAccountRequest(MapsKt.getValue(content, "bik")));
            final Function1 accountsMapper = new AccountsMapper(TreasuryAccountMapper.INSTANCE);
            Single accounts = accountsResponse.map(o -> mapAccounts(accountsMapper, o));
            final Function1 bankAssembler = new BankAssembler(this.useCase, content);
            // Converted to an Observable so both branches return one type to the flatMap in
            // ContentToBanks.
            bankObservable = accounts.map(o -> assembleBank(bankAssembler, o)).toObservable();
        } else {
            // The bank is built right away during invoke, so a missing column fails here rather
            // than at subscription.
            bankObservable = Observable.just(BankSearchUseCase.buildBankFrom(this.useCase, content, CollectionsKt.emptyList()));
        }
        return bankObservable;
    }

    @Override // Function1
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
