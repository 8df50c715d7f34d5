package app.documents3;

import app.account.CurrencyRateOnlineModel;
import api.response.CurrencyRateOnlineResponse;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.CurrencyRateOnlineMapper;

/**
 * Forwards each CurrencyRateOnlineResponse to map on the receiver. The receiver must be an
 * CurrencyRateOnlineMapper, or the cast in invoke throws ClassCastException.
 */
final class RateOnlineMapAdapter extends FunctionReferenceImpl implements Function1<CurrencyRateOnlineResponse, CurrencyRateOnlineModel> {
    RateOnlineMapAdapter(Object receiver) {
        super(1, receiver, CurrencyRateOnlineMapper.class, "map", "map(Lcom/example/mobile/data/model/response/CurrencyRateOnlineResponse;)Lcom/example/mobile/domain/model/CurrencyRateOnlineModel;", 0);
    }

    @Override
    public final CurrencyRateOnlineModel invoke(CurrencyRateOnlineResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CurrencyRateOnlineMapper) this.receiver).map(p0);
    }
}
