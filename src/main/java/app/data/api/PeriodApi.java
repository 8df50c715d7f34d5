/*
 * Declares one call that emits a pair of Dates through an RxJava Single.
 */
package app.data.api;

import io.reactivex.Single;
import kotlin.Pair;
import core.BaseApi;
import java.util.Date;

public interface PeriodApi extends BaseApi {

    Single<Pair<Date, Date>> getPeriod();
}
