/*
 * Implements CounterProvider by sending tax calendar task count requests through two senders of
 * one injected ItemSource, one with type ACTUAL and one with type OVERDUE.
 */
package app.documents3;

import app.data.api.CounterProvider;
import app.model.ItemSource;
import app.base.BaseRepository;
import app.request.TaxCalendarTasksRequest;
import app.jalnevel.TaxCalendarType;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class OverdueCounterRepository extends BaseRepository implements CounterProvider {

    private final ItemSource repository;

    public OverdueCounterRepository(ItemSource repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable<Integer> observeCount() {
        Object sent = repository.getActualTasksCountDs().send(new TaxCalendarTasksRequest(TaxCalendarType.ACTUAL, null, null, null, 14, null));
        // The sender result is cast without a check, so it must be an Observable of Integer.
        return (Observable<Integer>) sent;
    }

    @Override
    public Observable<Integer> observeTotal() {
        // Same request shape as observeCount, with type OVERDUE and the overdue sender.
        Object sent = repository.getOverdueTasksCountDs().send(new TaxCalendarTasksRequest(TaxCalendarType.OVERDUE, null, null, null, 14, null));
        return (Observable<Integer>) sent;
    }
}
