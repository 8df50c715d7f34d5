package api.response;

import java.math.BigDecimal;

public final class TalleDorMaxAmountResponse {
    private String result;
    private BigDecimal amountLimit;

    public String getResult() {
        return result;
    }

    public BigDecimal getAmountLimit() {
        return amountLimit;
    }
}
