/*
 * Function reference that sends each BIC emitted in subscribeBankLookup to lookupBank on its
 * receiver, which must be a BankBicPresenter. The name recorded in the constructor is metadata
 * only; invoke calls lookupBankOf directly.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.result.ResultWrapper;

final class BankNameLookupFunction extends FunctionReferenceImpl implements Function1<String, Single<ResultWrapper<BankBicPresenter.BankInfo>>> {
    BankNameLookupFunction(Object obj) {
        super(1, obj, BankBicPresenter.class, "getBankName", "getBankName(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<ResultWrapper<BankBicPresenter.BankInfo>> invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return BankBicPresenter.lookupBankOf((BankBicPresenter) this.receiver, p0);
    }
}
