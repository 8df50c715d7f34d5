package api.response;

public final class CurrencyRateSettingsResponse {
    public static final class CurrencyRateSettingsItem {
        private String currencyTo;
        private String currencyFrom;
        private int state;

        public String getCurrencyTo() {
            return currencyTo;
        }

        public String getCurrencyFrom() {
            return currencyFrom;
        }

        public int getState() {
            return state;
        }
    }
}
