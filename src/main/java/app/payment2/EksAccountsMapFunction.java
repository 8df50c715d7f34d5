package app.payment2;

import account.EksAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.LimitMapper;

import java.util.List;

import api.response.LimitResponse;

/**
 * Function reference to LimitMapper.map. The receiver must be a LimitMapper. The untyped invoke
 * casts its argument to List, so any other input throws.
 */
final class EksAccountsMapFunction extends FunctionReferenceImpl implements Function1 {
    EksAccountsMapFunction(Object obj) {
        super(1, obj, LimitMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<EksAccount> invoke(List<LimitResponse> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((LimitMapper) this.receiver).map(p0);
    }
}
