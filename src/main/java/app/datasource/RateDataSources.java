/*
 * Exposes a rates-list source and a single-rate source through PairSource, after null-checking
 * both in the constructor.
 */
package app.datasource;

import api.AccountDetailsApi;
import api.ProductDetailsApi;
import app.model.PairSource;
import kotlin.jvm.internal.Intrinsics;

public final class RateDataSources implements PairSource {
    private final AccountDetailsApi ratesDs;
    private final ProductDetailsApi rateDs;

    public RateDataSources(AccountDetailsApi ratesDs, ProductDetailsApi rateDs) {
        Intrinsics.checkNotNullParameter(ratesDs, "ratesDs");
        Intrinsics.checkNotNullParameter(rateDs, "rateDs");
        this.ratesDs = ratesDs;
        this.rateDs = rateDs;
    }

    /**
     * Note the types: the plural getRates returns an AccountDetailsApi and getRate a
     * ProductDetailsApi, exactly as stored.
     */
    @Override
    public AccountDetailsApi getRates() {
        return this.ratesDs;
    }

    @Override
    public ProductDetailsApi getRate() {
        return this.rateDs;
    }
}
