/*
 * Declares a synchronous check keyed by a string, and a count call whose boxed Long minValue
 * admits null.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;

public interface LimitCheckApi extends BaseApi {

    boolean isFeatureAvailable(String limitKey);

    Single<Integer> countFeatures(String clientId, long amount, String currency, Long minValue, String deptCode, String maxValue, String limitKey);
}
