/*
 * Dagger factory for CurrencyRatesDataSources. of wraps three providers, and get draws one value
 * from each in argument order and passes them to createInstance. createInstance always constructs
 * a new object, so repeated get calls yield distinct instances and nothing is cached here.
 */
package app.datasource;

import api.LockCommand;
import api.RateApi;
import api.SearchResultQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyRatesDataSourcesFactory implements Factory<CurrencyRatesDataSources> {
    private final Provider<SearchResultQuery> bankCurrencyRatesDsProvider;
    private final Provider<RateApi> currencyRatesSettingsDsProvider;
    private final Provider<LockCommand> updateCurrencyRatesSettingsDsProvider;

    /**
     * Providers are kept as given with no null check, so a null one fails only when get
     * dereferences it.
     */
    public CurrencyRatesDataSourcesFactory(Provider<SearchResultQuery> bankCurrencyRatesDsProvider, Provider<RateApi> currencyRatesSettingsDsProvider, Provider<LockCommand> updateCurrencyRatesSettingsDsProvider) {
        this.bankCurrencyRatesDsProvider = bankCurrencyRatesDsProvider;
        this.currencyRatesSettingsDsProvider = currencyRatesSettingsDsProvider;
        this.updateCurrencyRatesSettingsDsProvider = updateCurrencyRatesSettingsDsProvider;
    }

    public static CurrencyRatesDataSourcesFactory of(Provider<SearchResultQuery> provider, Provider<RateApi> provider2, Provider<LockCommand> provider3) {
        return new CurrencyRatesDataSourcesFactory(provider, provider2, provider3);
    }

    public static CurrencyRatesDataSources createInstance(SearchResultQuery bankCurrencyRatesDs, RateApi currencyRatesSettingsDs, LockCommand updateCurrencyRatesSettingsDs) {
        return new CurrencyRatesDataSources(bankCurrencyRatesDs, currencyRatesSettingsDs, updateCurrencyRatesSettingsDs);
    }

    /**
     * A provider that returns null is rejected by the CurrencyRatesDataSources constructor, so the
     * exception starts at this resolution step.
     */
    @Override // javax.inject.Provider
    public CurrencyRatesDataSources get() {
        return createInstance(this.bankCurrencyRatesDsProvider.get(), this.currencyRatesSettingsDsProvider.get(), this.updateCurrencyRatesSettingsDsProvider.get());
    }
}
