package app.data.api;

import kotlin.Pair;
import core.BaseApi;
import java.util.Date;
import reactive.Observable2;

public interface PeriodApi extends BaseApi {

    /**
     * Takes no arguments and emits a pair of Dates.
     */
    Observable2<Pair<Date, Date>> getPeriod();
}
