/*
 * Declares three currency-rate getters and gives each exactly one default alias: the two settings
 * getters gain a Ds-suffixed twin, and api returns the bank rates SearchResultQuery.
 */
package app.model;

import api.LockCommand;
import api.RateApi;
import api.SearchResultQuery;

public interface TreeSource {
    LockCommand getUpdateCurrencyRatesSettings();

    RateApi getCurrencyRatesSettings();

    SearchResultQuery getBankCurrencyRates();

    // The names the repositories ask for these data sources by.
    default SearchResultQuery api() {
        return getBankCurrencyRates();
    }

    default RateApi getCurrencyRatesSettingsDs() {
        return getCurrencyRatesSettings();
    }

    default LockCommand getUpdateCurrencyRatesSettingsDs() {
        return getUpdateCurrencyRatesSettings();
    }
}
