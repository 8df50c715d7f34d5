package app.payment2;

import account.EksAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.TreasuryAccountMapper;

import java.util.List;

import api.response.TreasuryAccountResponse;

/**
 * Function reference to TreasuryAccountMapper.map. The receiver must be a TreasuryAccountMapper. The untyped invoke
 * casts its argument to List, so any other input throws.
 */
final class EksAccountsMapFunction extends FunctionReferenceImpl implements Function1 {
    EksAccountsMapFunction(Object obj) {
        super(1, obj, TreasuryAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<EksAccount> invoke(List<TreasuryAccountResponse> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((TreasuryAccountMapper) this.receiver).map(p0);
    }
}
