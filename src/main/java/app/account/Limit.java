package app.account;

import java.math.BigDecimal;

/**
 * A limit as the bank gives it: its type, amount and currency.
 */
public final class Limit {
    private final String type;
    private final BigDecimal amount;
    private final String currency;

    public Limit(String type, BigDecimal amount, String currency) {
        this.type = type;
        this.amount = amount;
        this.currency = currency;
    }

    public final String getType() {
        return type;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getCurrency() {
        return currency;
    }
}
