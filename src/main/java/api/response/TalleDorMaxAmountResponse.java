package api.response;

import api.result.ResultCode;
import java.math.BigDecimal;

public final class TalleDorMaxAmountResponse {
    private ResultCode result;
    private BigDecimal amountLimit;

    public ResultCode getResult() {
        return result;
    }

    public BigDecimal getAmountLimit() {
        return amountLimit;
    }
}
