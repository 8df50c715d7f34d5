package api.response;

public final class CurrencyRatesSettingsResponse {
    private java.util.List<CurrencyRatesSettingsResponse.CurrencyRate> rates;

    public Iterable<CurrencyRatesSettingsResponse.CurrencyRate> getRates() {
        return rates;
    }

    /** A currency pair that the client may choose to see, with its state (1 shown, 0 hidden). */
    public static final class CurrencyRate {
        private String currencyFrom;
        private String currencyTo;
        private int state;

        public String getCurrencyFrom() {
            return currencyFrom;
        }

        public String getCurrencyTo() {
            return currencyTo;
        }

        public int getState() {
            return state;
        }
    }
}
