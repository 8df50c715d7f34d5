package app.data.api;

import app.payment.qr.ContractorItem;
import core.BaseApi;
import java.util.List;
import io.reactivex.Completable;
import lj0.z_2;

public interface ScheduleApi extends BaseApi {

    /**
     * deptCode and amount are both int, so swapping them still compiles.
     */
    z_2<List<ContractorItem>> getScheduledPayments(String id, int deptCode, int amount);

    Completable cancelScheduled(String scheduleId);
}
