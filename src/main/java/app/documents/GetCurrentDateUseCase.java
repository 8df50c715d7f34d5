/*
 * Fetches a date-time from the repository with an empty request and maps the response to a
 * java.util.Date through DateExtractor. The Unit argument is ignored.
 */
package app.documents;

import app.model.GraphSource;

import app.request.EmptyRequest;

import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GetCurrentDateUseCase extends ObservableUseCase<Date, Unit> {

    private final GraphSource dateRepository;

    public GetCurrentDateUseCase(GraphSource dateTimeRepository) {
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.dateRepository = dateTimeRepository;
    }

    @Override
    protected Single<Date> createObservable(Unit v) {
        // The repository result is cast to Single so that map can be chained. The cast fails at
        // runtime if execute returns anything else.
        Single x = (Single) this.dateRepository.getDateTime().execute(new EmptyRequest());
        Function1 obj = DateExtractor.INSTANCE;
        Single result = x.map(o -> applyMapper(obj, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Calls DateExtractor and casts its result to Date.
     */
    private static final Date applyMapper(Function1 mapper, Object p) {
        return (Date) mapper.invoke(p);
    }
}
