/*
 * Serves as a map step on the currency-rate settings response and returns the list of its rates,
 * which CurrencySettingsInteractor then maps to models.
 */
package app.documents3;

import api.response.CurrencyRatesSettingsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Drops every rate that has RUR on either side
final class NonRurFilter extends Lambda<List<? extends CurrencyRatesSettingsResponse.CurrencyRate>>
        implements Function1<CurrencyRatesSettingsResponse, List<? extends CurrencyRatesSettingsResponse.CurrencyRate>> {
    public static final NonRurFilter INSTANCE = new NonRurFilter();

    NonRurFilter() {
        super(1);
    }

    @Override
    public final List<CurrencyRatesSettingsResponse.CurrencyRate> invoke(CurrencyRatesSettingsResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable<CurrencyRatesSettingsResponse.CurrencyRate> rates = response.getRates();
        Collection nonRurRates = new ArrayList();
        Iterator it = rates.iterator();
        Collection collection = nonRurRates;
        while (it.hasNext()) {
            Object item = it.next();
            CurrencyRatesSettingsResponse.CurrencyRate rate = (CurrencyRatesSettingsResponse.CurrencyRate) item;
            // Both codes are compared exactly and case-sensitively, so USD to RUR and RUR to EUR
            // are dropped while EUR to USD is kept, and a lower-case rur would be kept.
            if (!Intrinsics.areEqual(rate.getCurrencyTo(), "RUR") && !Intrinsics.areEqual(rate.getCurrencyFrom(), "RUR")) {
                collection.add(item);
            }
        }
        // Kept rates stay in response order; if every rate involves RUR, an empty list is
        // returned.
        return (List) nonRurRates;
    }
}
