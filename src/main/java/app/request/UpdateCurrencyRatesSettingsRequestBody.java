/*
 * Holds a required list of CurrencyRateSetting entries, each a from-currency, a to-currency and an
 * int state, with equality, hashing and toString based on the list.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCurrencyRatesSettingsRequestBody {
    private final List<CurrencyRateSetting> newCurrencyRatesSettings;

    public UpdateCurrencyRatesSettingsRequestBody(List<CurrencyRateSetting> newCurrencyRatesSettings) {
        Intrinsics.checkNotNullParameter(newCurrencyRatesSettings, "newCurrencyRatesSettings");
        this.newCurrencyRatesSettings = newCurrencyRatesSettings;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCurrencyRatesSettingsRequestBody)) {
            return false;
        }
        // List equality is order-sensitive and calls each element's equals. CurrencyRateSetting
        // inherits Object's identity equals, so two bodies built from separately created but
        // identical settings are unequal.
        return Intrinsics.areEqual(this.newCurrencyRatesSettings, ((UpdateCurrencyRatesSettingsRequestBody) other).newCurrencyRatesSettings);
    }

    public int hashCode() {
        return this.newCurrencyRatesSettings.hashCode();
    }

    public String toString() {
        return "UpdateCurrencyRatesSettingsRequestBody(newCurrencyRatesSettings=" + this.newCurrencyRatesSettings + ")";
    }

    /**
     * Each entry requires non-null currency strings, and state may be any int. Since no toString
     * is declared, the body's toString prints each entry as its class name and hash.
     */
    public static final class CurrencyRateSetting {
        private final String currencyFrom;
        private final String currencyTo;
        private final int state;

        public CurrencyRateSetting(String currencyFrom, String currencyTo, int state) {
            Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
            Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
            this.currencyFrom = currencyFrom;
            this.currencyTo = currencyTo;
            this.state = state;
        }
    }
}
