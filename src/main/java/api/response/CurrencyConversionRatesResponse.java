/*
 * Models a set of currency rate quotes plus a nullable time-to-live count, each quote being a
 * value class of seven nullable strings. At the outer level, equality, hashing and the text form
 * handle timeToLive before rates. Inside a quote they run from the currency pair through the rates
 * and directions to the unavailable message. Every field is null-checked before hashing, so
 * instances with unset fields still hash without error.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CurrencyConversionRatesResponse {
    private List<Rate> rates;
    /**
     * A boxed Long, so an absent value stays null rather than reading as 0.
     */
    private Long timeToLive;

    public final List<Rate> getRates() {
        return this.rates;
    }

    public final Long getTimeToLive() {
        return this.timeToLive;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyConversionRatesResponse)) {
            return false;
        }
        final CurrencyConversionRatesResponse other = (CurrencyConversionRatesResponse)o;
        // timeToLive is checked before rates. areEqual on Long compares by value, so two
        // separately boxed equal numbers match.
        if (!Intrinsics.areEqual(this.timeToLive, other.timeToLive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rates, other.rates)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. With timeToLive null and an empty rates list, this yields
        // 0*31 + 1 = 1, because an empty List hashes to 1.
        int result = this.timeToLive==null?0:this.timeToLive.hashCode();
        final int num4 = result*31;
        result = this.rates==null?0:this.rates.hashCode();
        return num4+result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text "null" instead of throwing.
        final Long timeToLive = this.timeToLive;
        final List<Rate> rates = this.rates;
        return "CurrencyConversionRatesResponse(timeToLive=" + timeToLive + ", rates=" + rates + ")";
    }

    /**
     * One quote between a base and a quote currency. Rates and directions are kept as strings, so
     * no numeric parsing or checking happens in this class.
     */
    public static final class Rate {
        private String baseCurrency;
        private String buyDirection;
        private String buyRate;
        private String quoteCurrency;
        private String saleDirection;
        private String saleRate;
        private String unavailableMsg;

        public final String getBaseCurrency() {
            return this.baseCurrency;
        }

        public final String getBuyDirection() {
            return this.buyDirection;
        }

        public final String getBuyRate() {
            return this.buyRate;
        }

        public final String getQuoteCurrency() {
            return this.quoteCurrency;
        }

        public final String getSaleDirection() {
            return this.saleDirection;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CurrencyConversionRatesResponse.Rate)) {
                return false;
            }
            final CurrencyConversionRatesResponse.Rate other = (CurrencyConversionRatesResponse.Rate)o;
            // The comparison order matches the hash order below, and two nulls compare equal.
            if (!Intrinsics.areEqual(this.baseCurrency, other.baseCurrency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quoteCurrency, other.quoteCurrency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buyRate, other.buyRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saleRate, other.saleRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buyDirection, other.buyDirection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saleDirection, other.saleDirection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unavailableMsg, other.unavailableMsg)) {
                return false;
            }

            return true;
        }

        public final String getSaleRate() {
            return this.saleRate;
        }

        public final String getUnavailableMsg() {
            return this.unavailableMsg;
        }

        @Override
        public int hashCode() {
            // Each field is folded as running*31 + hash, with null counting as 0. A quote whose
            // fields are all null hashes to 0, and one with only unavailableMsg set hashes to that
            // string's hash alone.
            int result = this.baseCurrency==null?0:this.baseCurrency.hashCode();
            int num6 = result*31;
            result = this.quoteCurrency==null?0:this.quoteCurrency.hashCode();
            num6 = (num6+result)*31;
            result = this.buyRate==null?0:this.buyRate.hashCode();
            num6 = (num6+result)*31;
            result = this.saleRate==null?0:this.saleRate.hashCode();
            num6 = (num6+result)*31;
            result = this.buyDirection==null?0:this.buyDirection.hashCode();
            num6 = (num6+result)*31;
            result = this.saleDirection==null?0:this.saleDirection.hashCode();
            num6 = (num6+result)*31;
            result = this.unavailableMsg==null?0:this.unavailableMsg.hashCode();
            return num6+result;
        }

        @Override
        public String toString() {
            // Locals copy each field once. Concatenation renders nulls as "null", so the output
            // never throws.
            final String baseCurrency = this.baseCurrency;
            final String quoteCurrency = this.quoteCurrency;
            final String buyRate = this.buyRate;
            final String saleRate = this.saleRate;
            final String buyDirection = this.buyDirection;
            final String saleDirection = this.saleDirection;
            final String unavailableMsg = this.unavailableMsg;
            return "Rate(baseCurrency=" + baseCurrency + ", quoteCurrency=" + quoteCurrency + ", buyRate=" + buyRate + ", saleRate=" + saleRate + ", buyDirection=" + buyDirection + ", saleDirection=" + saleDirection + ", unavailableMsg=" + unavailableMsg + ")";
        }
    }
}
