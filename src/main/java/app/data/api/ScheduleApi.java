/*
 * Declares a Single list of ContractorItem queried by a string id and two ints, and a Completable
 * cancellation by schedule id.
 */
package app.data.api;

import app.payment.qr.ContractorItem;
import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import io.reactivex.Completable;

public interface ScheduleApi extends BaseApi {

    Single<List<ContractorItem>> getScheduledPayments(String id, int deptCode, int amount);

    Completable cancelScheduled(String scheduleId);
}
