/*
 * Wraps CurrencyRateOnlineMapper.map as a one-argument Function1, so a rate response can be
 * converted wherever a function value is expected.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;
import mapper.CurrencyRateOnlineMapper;
import app.account.CurrencyRateOnlineModel;
import api.response.CurrencyRateOnlineResponse;

final class CurrencyRateOnlineMapFunction extends FunctionReferenceImpl implements Function1<CurrencyRateOnlineResponse, CurrencyRateOnlineModel> {
    CurrencyRateOnlineMapFunction(Object obj) {
        // Declares arity 1 and binds obj as the receiver that map is invoked on.
        super(1, obj, CurrencyRateOnlineMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CurrencyRateOnlineResponse;)Lcom/melrinia/mobile/domain/model/CurrencyRateOnlineModel;", 0);
    }

    @Override
    public final CurrencyRateOnlineModel invoke(CurrencyRateOnlineResponse currencyRateOnlineResponse) {
        Intrinsics.checkNotNullParameter(currencyRateOnlineResponse, "p0");
        // The bound receiver must be a CurrencyRateOnlineMapper, or the cast fails with
        // ClassCastException.
        return ((CurrencyRateOnlineMapper) receiver).map(currencyRateOnlineResponse);
    }
}
