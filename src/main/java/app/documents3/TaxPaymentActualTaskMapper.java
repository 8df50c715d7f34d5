/*
 * Adapts TaxCalendarTaskMapper.map into a one-argument Kotlin function, so queryRecords can apply
 * it inside an Rx map step.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

import java.util.List;

import app.account.AccountProfile;

import api.response.TaxTaskResponse;

import app.mapper.TaxCalendarTaskMapper;

/**
 * Maps the merged actual-and-future task list to account profiles through TaxCalendarTaskMapper.map.
 */
final class TaxPaymentActualTaskMapper extends FunctionReferenceImpl implements Function1 {

    TaxPaymentActualTaskMapper(Object obj) {
        // Registers arity 1, the bound receiver and the JVM signature of map; the receiver passed
        // in must be a TaxCalendarTaskMapper, or invoke fails with ClassCastException.
        super(1, obj, TaxCalendarTaskMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((List) value);
    }

    public final List<AccountProfile> invoke(List<TaxTaskResponse> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((TaxCalendarTaskMapper) receiver).map(p0);
    }
}
