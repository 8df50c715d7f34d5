/*
 * Holds three currency-rate data sources behind TreeSource: one for bank rates, one for reading
 * rate settings and one for updating them. The constructor null-checks each before assignment, and
 * the getters return the stored references unchanged. Reading and updating settings therefore go
 * through two distinct injected objects.
 */
package app.datasource;

import api.LockCommand;
import api.RateApi;
import api.SearchResultQuery;
import app.model.TreeSource;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRatesDataSources implements TreeSource {
    private final SearchResultQuery bankCurrencyRatesDs;
    private final RateApi currencyRatesSettingsDs;
    private final LockCommand updateCurrencyRatesSettingsDs;

    /**
     * A null argument throws at once, naming the parameter, before any field is set.
     */
    public CurrencyRatesDataSources(SearchResultQuery bankCurrencyRatesDs, RateApi currencyRatesSettingsDs, LockCommand updateCurrencyRatesSettingsDs) {
        Intrinsics.checkNotNullParameter(bankCurrencyRatesDs, "bankCurrencyRatesDs");
        Intrinsics.checkNotNullParameter(currencyRatesSettingsDs, "currencyRatesSettingsDs");
        Intrinsics.checkNotNullParameter(updateCurrencyRatesSettingsDs, "updateCurrencyRatesSettingsDs");
        this.bankCurrencyRatesDs = bankCurrencyRatesDs;
        this.currencyRatesSettingsDs = currencyRatesSettingsDs;
        this.updateCurrencyRatesSettingsDs = updateCurrencyRatesSettingsDs;
    }

    @Override
    public LockCommand getUpdateCurrencyRatesSettings() {
        return this.updateCurrencyRatesSettingsDs;
    }

    @Override
    public RateApi getCurrencyRatesSettings() {
        return this.currencyRatesSettingsDs;
    }

    @Override
    public SearchResultQuery getBankCurrencyRates() {
        return this.bankCurrencyRatesDs;
    }
}
