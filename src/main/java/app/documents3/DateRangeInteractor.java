/*
 * Produces a pair of dates by running the date-time use case and the previous-work-day use case
 * side by side on the IO scheduler and zipping their results. The first element of the pair comes
 * from dateTimeUseCase and the second from previousWorkDayUseCase.
 */
package app.documents3;

import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import kotlin.jvm.internal.Intrinsics;
import app.data.api.PeriodApi;
import java.util.Date;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import app.scenario.usecase.ObservableUseCase;
import app.documents.DateTimeUseCase;
import app.documents.GetCurrentDateUseCase;

public final class DateRangeInteractor implements PeriodApi {
    private final DateTimeUseCase dateTimeUseCase;
    private final GetCurrentDateUseCase previousWorkDayUseCase;

    public DateRangeInteractor(DateTimeUseCase getDateTimeUseCase, GetCurrentDateUseCase getPreviousWorkDayUseCase) {
        Intrinsics.checkNotNullParameter(getDateTimeUseCase, "getDateTimeUseCase");
        Intrinsics.checkNotNullParameter(getPreviousWorkDayUseCase, "getPreviousWorkDayUseCase");
        dateTimeUseCase = getDateTimeUseCase;
        previousWorkDayUseCase = getPreviousWorkDayUseCase;
    }

    @Override // app.data.api.PeriodApi
    public Single<Pair<Date, Date>> getPeriod() {
        Singles zipper = Singles.INSTANCE;
        Single dateTime = ObservableUseCase.observable$default(dateTimeUseCase, (Object) null, 1, (Object) null);
        Single previousWorkDay = ObservableUseCase.observable$default(previousWorkDayUseCase, (Object) null, 1, (Object) null);
        // Each source gets its own subscribeOn, so both start on IO threads and neither waits for
        // the other to finish.
        Single subscribedDateTime = dateTime.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribedDateTime, "subscribeOn(...)");
        Single subscribedPreviousWorkDay = previousWorkDay.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribedPreviousWorkDay, "subscribeOn(...)");
        // zip emits once both Singles succeed; if either fails, the combined Single fails with
        // that error.
        return zipper.zip(subscribedDateTime, subscribedPreviousWorkDay);
    }
}
