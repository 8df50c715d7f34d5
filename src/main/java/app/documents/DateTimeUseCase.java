/*
 * Fetches the current date and time from GraphSource and emits it as a Date. The repository's
 * getDateTime call runs with an EmptyRequest, and DateTimeExtractor unwraps the response.
 */
package app.documents;

import app.model.GraphSource;
import app.request.EmptyRequest;
import app.scenario.usecase.ObservableUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.Date;

public final class DateTimeUseCase extends ObservableUseCase<Date, Object> {
    private final GraphSource dateTimeRepository;

    public DateTimeUseCase(GraphSource dateTimeRepository) {
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.dateTimeRepository = dateTimeRepository;
    }

    private static final Date mapDateTime(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (Date) function.invoke(item);
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<Date> createObservable(Object params) {
        Single dateTimeResponse = (Single) this.dateTimeRepository.getDateTime().execute(new EmptyRequest());
        final Function1 dateTimeExtractor = DateTimeExtractor.INSTANCE;
        // If the response holds a null date, RxJava's map rejects the null and the Single fails
        // with an error.
        Single date = dateTimeResponse.map(o1 -> mapDateTime(dateTimeExtractor, o1));
        Intrinsics.checkNotNullExpressionValue(date, "map(...)");
        return date;
    }
}
