/*
 * Pairs a date-time source with a previous-work-day source behind GraphSource. Both are
 * null-checked on construction and returned as the same references by the two getters.
 */
package app.datasource;

import api.ItemQuery;
import api.NotificationServiceContract;
import app.model.GraphSource;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeDataSources implements GraphSource {
    private final ItemQuery dateTimeDs;
    private final NotificationServiceContract cacheablePreviousWorkDayDs;

    /**
     * Each argument is checked before either field is set, so a null leaves no partly built
     * object.
     */
    public DateTimeDataSources(ItemQuery dateTimeDs, NotificationServiceContract cacheablePreviousWorkDayDs) {
        Intrinsics.checkNotNullParameter(dateTimeDs, "dateTimeDs");
        Intrinsics.checkNotNullParameter(cacheablePreviousWorkDayDs, "cacheablePreviousWorkDayDs");
        this.dateTimeDs = dateTimeDs;
        this.cacheablePreviousWorkDayDs = cacheablePreviousWorkDayDs;
    }

    @Override
    public ItemQuery getDateTime() {
        return this.dateTimeDs;
    }

    @Override
    public NotificationServiceContract getCacheablePreviousWorkDay() {
        return this.cacheablePreviousWorkDayDs;
    }
}
