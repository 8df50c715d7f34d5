/*
 * Adapts SummaryMapper2.map into a Function1, so ContractorsWizardRepository.getOrderDetail can
 * turn an IndicatorCheckResponse into an IndicatorCheckModel inside an Rx map.
 */
package app.documents3;

import app.account.IndicatorCheckModel;
import mapper2.SummaryMapper2;
import api.response.IndicatorCheckResponse;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

// Делегат преобразования ответа сервера в доменную модель IndicatorCheckModel
final class IndicatorCheckMapper extends FunctionReferenceImpl implements
Function1<IndicatorCheckResponse, IndicatorCheckModel> {
    IndicatorCheckMapper(Object p0) {
        super(1, p0, SummaryMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
    }

    @Override
    public final IndicatorCheckModel invoke(IndicatorCheckResponse p0) {
        // The receiver passed at construction must be a SummaryMapper2, otherwise this cast throws
        // ClassCastException.
        return ((SummaryMapper2)this.receiver).map(p0);
    }
}
