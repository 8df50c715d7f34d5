/*
 * Describes a currency pair with an integer state, compared and hashed by its two currency codes
 * and the state.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateSettingsModel {
    /**
     * A public constant fixed at 0; nothing in this class reads it.
     */
    public static final int $stable = 0;
    private final String currencyFrom;
    private final String currencyTo;
    private final int state;
    /**
     * Both currency codes are required non-null; state accepts any int, with no range check here.
     */
    public CurrencyRateSettingsModel(String currencyFrom, String currencyTo, int state) {
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.state = state;
    }
    public final String getCurrencyFrom() { return this.currencyFrom; }
    public final String getCurrencyTo() { return this.currencyTo; }
    public final int getState() { return this.state; }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CurrencyRateSettingsModel)) return false;
        CurrencyRateSettingsModel currencyRateSettingsModel = (CurrencyRateSettingsModel) obj;
        if (!Intrinsics.areEqual(this.currencyFrom, currencyRateSettingsModel.currencyFrom)) return false;
        if (!Intrinsics.areEqual(this.currencyTo, currencyRateSettingsModel.currencyTo)) return false;
        return this.state == currencyRateSettingsModel.state;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so with codes "A" (hash 65) and "B" (hash 66)
        // and state 1 the hash is (65*31+66)*31+1 = 64512.
        return (((this.currencyFrom.hashCode() * 31) + this.currencyTo.hashCode()) * 31) + Integer.hashCode(this.state);
    }

    @Override
    public String toString() {
        return "CurrencyRateSettingsModel(currencyFrom=" + this.currencyFrom + ", currencyTo=" + this.currencyTo + ", state=" + this.state + ")";
    }
}
