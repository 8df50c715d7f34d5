package app.data.api;

import core.BaseApi;
import app.account.Investment;
import reactive.Observable2;

public interface RateApi extends BaseApi {
    /**
     * amount is a primitive long; deptCode is a String.
     */
    Observable2<Investment> getRateInfo(long amount, String deptCode);
}
