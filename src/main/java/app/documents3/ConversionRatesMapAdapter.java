/*
 * Function reference that forwards each CurrencyConversionRatesResponse to map on its receiver.
 * getLabelStatus builds it with WalletMapper.INSTANCE to turn the raw rates response into a
 * CurrencyConversionRatesModel.
 */
package app.documents3;

import app.account.CurrencyConversionRatesModel;
import api.response.CurrencyConversionRatesResponse;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.WalletMapper;

final class ConversionRatesMapAdapter extends FunctionReferenceImpl implements Function1<CurrencyConversionRatesResponse, CurrencyConversionRatesModel> {
    ConversionRatesMapAdapter(Object receiver) {
        super(1, receiver, WalletMapper.class, "map", "map(Lcom/example/mobile/data/model/response/CurrencyConversionRatesResponse;)Lcom/example/mobile/domain/model/CurrencyConversionRatesModel;", 0);
    }

    @Override
    public final CurrencyConversionRatesModel invoke(CurrencyConversionRatesResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast to WalletMapper here, so any other receiver fails with
        // ClassCastException on the first call, not at construction.
        return ((WalletMapper) this.receiver).map(p0);
    }
}
