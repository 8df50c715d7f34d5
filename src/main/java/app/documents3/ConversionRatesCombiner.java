/*
 * Final step of getLabelStatus in CurrencyConversionInteractor2. Single.zip hands it the results
 * of every per-rate account check as one Object array.
 */
package app.documents3;

import kotlin.collections.ArraysKt;

import app.account.CurrencyConversionRatesModel;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new rates model from the combined per-rate results and keeps the time to live of the
 * original model.
 */
final class ConversionRatesCombiner extends Lambda<CurrencyConversionRatesModel> implements Function1<Object[], CurrencyConversionRatesModel> {
    ConversionRatesCombiner(CurrencyConversionRatesModel rateModel) {
        super(1);
        this.rateModel = rateModel;
    }

    final CurrencyConversionRatesModel rateModel;

    @Override
    public final CurrencyConversionRatesModel invoke(Object[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        long timeToLive = rateModel.getTimeToLive();
        // Zip fills the array in the order of its source list, so the rates keep the order of the
        // model they came from. Each element is the RateItem produced by RateAccountUpdater.
        List combined = ArraysKt.toList(it);
        List rates = combined instanceof List ? combined : null;
        return new CurrencyConversionRatesModel(timeToLive, rates == null ? CollectionsKt.emptyList() : rates);
    }
}
