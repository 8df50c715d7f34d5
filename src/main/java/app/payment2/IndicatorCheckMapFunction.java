/*
 * Bound function reference that passes each indicator check response to the map method of the
 * SummaryMapper2 held as receiver, producing the domain check model used by loadIndicatorByInn.
 */
package app.payment2;

import api.response.IndicatorCheckResponse;

import app.account.IndicatorCheckModel;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import mapper2.SummaryMapper2;

final class IndicatorCheckMapFunction extends FunctionReferenceImpl implements Function1<IndicatorCheckResponse, IndicatorCheckModel> {
    IndicatorCheckMapFunction(Object obj) {
        super(1, obj, SummaryMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
    }

    @Override
    public final IndicatorCheckModel invoke(IndicatorCheckResponse p02) {
        // The receiver is the object passed to the constructor, cast back to SummaryMapper2.
        return ((SummaryMapper2) this.receiver).map(p02);
    }
}
