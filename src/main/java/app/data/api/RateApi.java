/*
 * Declares one call that takes a long and a string and emits an Investment.
 */
package app.data.api;

import core.BaseApi;
import app.account.Investment;
import io.reactivex.Single;

public interface RateApi extends BaseApi {
    Single<Investment> getRateInfo(long amount, String deptCode);
}
