/*
 * A function reference that maps a list of operations-total responses to DayTotal items through
 * BalanceHistoryMapper, applied to each totals result in OperationsTotalRepository.
 */
package app.documents3;

import api.response.OperationsTotalResponse;
import app.account.DayTotal;
import java.util.List;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import mapper2.BalanceHistoryMapper;

final class OperationsTotalMapper extends FunctionReferenceImpl implements Function1<List<OperationsTotalResponse>, List<DayTotal>> {
    OperationsTotalMapper(Object o) {
        super(1, o, BalanceHistoryMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<DayTotal> invoke(List<OperationsTotalResponse> p0) {
        // Delegates to mapList on the receiver, which must be a BalanceHistoryMapper or the cast
        // fails.
        return ((BalanceHistoryMapper) this.receiver).mapList(p0);
    }
}
