package app.documents3;

import api.response.IndicatorCheckResponse;

import app.account.IndicatorCheckModel;

import dl0.l_2;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.SummaryMapper2;

/**
 * Lets SummaryMapper2.map be passed where an l_2 from IndicatorCheckResponse to
 * IndicatorCheckModel is expected.
 */
final class IndicatorCheckMapperFunction extends FunctionReferenceImpl implements l_2<IndicatorCheckResponse, IndicatorCheckModel> {
    IndicatorCheckMapperFunction(Object obj) {
        super(1, obj, SummaryMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
    }

    @Override // dl0.l_2
    public final IndicatorCheckModel i(IndicatorCheckResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SummaryMapper2) this.receiver).map(p0);
    }
}
