/*
 * Declares one asynchronous query that emits a BigDecimal amount through Single.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.math.BigDecimal;

public interface AmountProvider extends BaseApi {
    Single<BigDecimal> getAmount();
}
