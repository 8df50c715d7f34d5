package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.math.BigDecimal;

public interface AmountProvider extends BaseApi {
    /**
     * Compare amounts with compareTo, because BigDecimal equals also compares scale: 1.0 and 1.00
     * are not equal.
     */
    z_2<BigDecimal> getAmount();
}
