/*
 * Wraps a SummaryMapper2 as a Function1 so ContractorGateway2 can pass its map method to
 * Single.map, turning an IndicatorCheckResponse into an IndicatorCheckModel.
 */
package app.documents3;

import api.response.IndicatorCheckResponse;
import app.account.IndicatorCheckModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.SummaryMapper2;

final class IndicatorCheckMapping extends FunctionReferenceImpl implements Function1<IndicatorCheckResponse, IndicatorCheckModel> {
    IndicatorCheckMapping(Object receiver) {
        super(1, receiver, SummaryMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
    }

    @Override
    public final IndicatorCheckModel invoke(IndicatorCheckResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        // The receiver is cast on each call; a receiver that is not a SummaryMapper2 makes invoke
        // throw ClassCastException.
        return ((SummaryMapper2) this.receiver).map(p0);
    }
}
