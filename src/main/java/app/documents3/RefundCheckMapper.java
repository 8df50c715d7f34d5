package app.documents3;

import api.response.SbpCheckRefundResponse;
import app.account.TalleDorCheckModel;
import app.mapper.TalleDorCheckMapper;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

/**
 * Function adapter around TalleDorCheckMapper.map. The receiver passed in must be an
 * TalleDorCheckMapper, or invoke fails with ClassCastException.
 */
final class RefundCheckMapper extends FunctionReferenceImpl implements Function1<SbpCheckRefundResponse, TalleDorCheckModel> {
    RefundCheckMapper(Object o) {
        // The name and signature describe the referenced method for Kotlin reflection and
        // equality; invoke does not read them.
        super(1, o, TalleDorCheckMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/SbpCheckRefundResponse;)Lcom/melrinia/mobile/domain/model/TalleDorCheckModel;", 0);
    }

    @Override
    public final TalleDorCheckModel invoke(SbpCheckRefundResponse p0) {
        return ((TalleDorCheckMapper) this.receiver).map(p0);
    }
}
