package app.data.api;

import core.BaseApi;
import app.account.Investment;
import lj0.z_2;

public interface RateApi extends BaseApi {
    /**
     * amount is a primitive long; deptCode is a String.
     */
    z_2<Investment> getRateInfo(long amount, String deptCode);
}
