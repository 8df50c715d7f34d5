package api.response;

import java.math.BigDecimal;

public final class LimitResponse {
    private String type;
    private BigDecimal amount;
    private String currency;

    public String getType() {
        return type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
