/*
 * A function reference that wraps StatusMapper.map to turn a max-amount response into a
 * TalleDorMaxAmount, used by TalleDorRepository.getLoanStatus.
 */
package app.documents3;

import api.response.TalleDorMaxAmountResponse;
import app.account.TalleDorMaxAmount;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import mapper2.StatusMapper;

final class RefundMaxAmountMapper extends FunctionReferenceImpl implements Function1<TalleDorMaxAmountResponse, TalleDorMaxAmount> {
    RefundMaxAmountMapper(Object o) {
        super(1, o, StatusMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/TalleDorMaxAmountResponse;)Lcom/melrinia/mobile/domain/model/TalleDorMaxAmount;", 0);
    }

    @Override
    public final TalleDorMaxAmount invoke(TalleDorMaxAmountResponse p0) {
        // The receiver given to the constructor must be a StatusMapper, or this cast throws
        // ClassCastException.
        return ((StatusMapper) this.receiver).map(p0);
    }
}
