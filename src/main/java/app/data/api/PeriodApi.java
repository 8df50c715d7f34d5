package app.data.api;

import kotlin.Pair;
import core.BaseApi;
import java.util.Date;
import lj0.z_2;

public interface PeriodApi extends BaseApi {

    /**
     * Takes no arguments and emits a pair of Dates.
     */
    z_2<Pair<Date, Date>> getPeriod();
}
