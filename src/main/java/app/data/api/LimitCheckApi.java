package app.data.api;

import core.BaseApi;
import lj0.z_2;

public interface LimitCheckApi extends BaseApi {

    boolean isFeatureAvailable(String limitKey);

    /**
     * Seven arguments; minValue is a boxed Long, and the rest are mostly Strings.
     */
    z_2<Integer> countFeatures(String clientId, long amount, String currency, Long minValue, String deptCode, String maxValue, String limitKey);
}
