package app.account;

import java.util.List;

/**
 * The bank's online conversion rates (GET currencyConvertOnline/rates): how long they hold, in milliseconds, and one
 * row a currency pair, each marked with whether the client holds the accounts the conversion needs.
 * The same class stood under the names ConversionRates and LabelStatus.
 */
public final class CurrencyConversionRatesModel {
    private final long timeToLive;
    private final List<RateItem> rates;

    public CurrencyConversionRatesModel(long timeToLive, List<RateItem> rates) {
        this.timeToLive = timeToLive;
        this.rates = rates;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public List<RateItem> getRates() {
        return rates;
    }

    /** One pair: rates as the bank wrote them, the directions of their last move, why it is unavailable. */
    public static final class RateItem {
        private final String currencyFrom;
        private final String currencyTo;
        private final String buyRate;
        private final String sellRate;
        private final String buyDirection;
        private final String saleDirection;
        private final String unavailableMsg;
        private final Boolean hasAccount;
        private final String message;

        public RateItem(String currencyFrom, String currencyTo, String buyRate, String sellRate, String buyDirection,
                String saleDirection, String unavailableMsg, Boolean hasAccount, String message) {
            this.currencyFrom = currencyFrom;
            this.currencyTo = currencyTo;
            this.buyRate = buyRate;
            this.sellRate = sellRate;
            this.buyDirection = buyDirection;
            this.saleDirection = saleDirection;
            this.unavailableMsg = unavailableMsg;
            this.hasAccount = hasAccount;
            this.message = message;
        }

        /** Kotlin's default-arguments form: a set mask bit (128 for hasAccount, 256 for message) takes false and "". */
        public RateItem(String currencyFrom, String currencyTo, String buyRate, String sellRate, String buyDirection,
                String saleDirection, String unavailableMsg, Boolean hasAccount, String message, int mask, Object marker) {
            this(currencyFrom, currencyTo, buyRate, sellRate, buyDirection, saleDirection, unavailableMsg,
                    (mask & 128) != 0 ? Boolean.FALSE : hasAccount, (mask & 256) != 0 ? "" : message);
        }

        /** A copy with the arguments whose mask bit (1 for the first, 2 for the second ...) is clear. */
        public static RateItem copyWithDefaults$default(RateItem item, String currencyFrom, String currencyTo, String buyRate,
                String sellRate, String buyDirection, String saleDirection, String unavailableMsg, Boolean hasAccount,
                String message, int mask, Object marker) {
            return new RateItem((mask & 1) != 0 ? item.currencyFrom : currencyFrom, (mask & 2) != 0 ? item.currencyTo : currencyTo,
                    (mask & 4) != 0 ? item.buyRate : buyRate, (mask & 8) != 0 ? item.sellRate : sellRate,
                    (mask & 16) != 0 ? item.buyDirection : buyDirection, (mask & 32) != 0 ? item.saleDirection : saleDirection,
                    (mask & 64) != 0 ? item.unavailableMsg : unavailableMsg, (mask & 128) != 0 ? item.hasAccount : hasAccount,
                    (mask & 256) != 0 ? item.message : message);
        }

        public String getCurrencyFrom() {
            return currencyFrom;
        }

        public String getCurrencyTo() {
            return currencyTo;
        }

        public String getBuyRate() {
            return buyRate;
        }

        public String getSellRate() {
            return sellRate;
        }

        public String getBuyDirection() {
            return buyDirection;
        }

        public String getSaleDirection() {
            return saleDirection;
        }

        public String getUnavailableMsg() {
            return unavailableMsg;
        }

        public Boolean getHasAccount() {
            return hasAccount;
        }

        public String getMessage() {
            return message;
        }
    }
}
