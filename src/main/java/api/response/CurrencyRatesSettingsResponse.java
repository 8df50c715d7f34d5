package api.response;

public final class CurrencyRatesSettingsResponse {
    public static final class CurrencyRate {
    }
}
