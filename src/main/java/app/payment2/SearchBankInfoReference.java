/*
 * Kotlin function reference to BankSearchPresenter.searchBankInfo, bound to one presenter
 * instance; observeQueryChanges passes it to switchMapSingle so each query string becomes that
 * presenter's search Single.
 */
package app.payment2;

import app.documents.BankInfo;
import app.result.ResultWrapper;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Single;

final class SearchBankInfoReference extends FunctionReferenceImpl implements Function1<String, Single<ResultWrapper<List<BankInfo>>>> {
    SearchBankInfoReference(Object obj) {
        super(1, obj, BankSearchPresenter.class, "searchBankInfo", "searchBankInfo(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<ResultWrapper<List<BankInfo>>> invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        // receiver is the presenter given to the constructor; the call goes through the static
        // bridge because searchBankInfo is private.
        return BankSearchPresenter.searchBankInfo((BankSearchPresenter) this.receiver, str);
    }
}
