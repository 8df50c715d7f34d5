package api.response;

public final class CurrencyRatesSettingsResponse {
    private Iterable<CurrencyRatesSettingsResponse.CurrencyRate> rates;

    public Iterable<CurrencyRatesSettingsResponse.CurrencyRate> getRates() {
        return rates;
    }

    public static final class CurrencyRate {
    }
}
