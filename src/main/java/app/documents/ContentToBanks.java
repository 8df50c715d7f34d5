/*
 * Turns the full list of thesaurus rows into a Single that emits a list of BankInfo. Each row is
 * fanned out through ContentBankMapper, and the per-row results are collected back with toList.
 */
package app.documents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.Map;

final class ContentToBanks extends Lambda implements Function1 {
    final BankSearchUseCase.BankSearchParams params;
    final BankSearchUseCase useCase;

    ContentToBanks(BankSearchUseCase.BankSearchParams bankSearchParams, BankSearchUseCase bankSearchUseCase) {
        super(1);
        this.params = bankSearchParams;
        this.useCase = bankSearchUseCase;
    }

    private static final ObservableSource mapContentToBank(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (ObservableSource) function.invoke(item);
    }

    public final SingleSource<? extends List<BankInfo>> invoke(List<? extends Map<String, String>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty row list completes at once, so toList emits an empty list.
        Observable contentItems = Observable.fromIterable((Iterable) it);
        final Function1 contentBankMapper = new ContentBankMapper(this.params, this.useCase);
        // flatMap merges inner sources as they emit, so if account lookups finish out of order the
        // banks may not follow row order. An error from any row fails the whole list.
        return contentItems.flatMap(o -> mapContentToBank(contentBankMapper, o)).toList();
    }

    @Override // Function1
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
