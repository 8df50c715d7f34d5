/*
 * Keeps a live count of overdue tax-calendar tasks that lack a debt or a due date and publishes it
 * through a BehaviorSubject. fetch hands out a read-only view of that subject and triggers refresh
 * on every subscription. refresh cancels any earlier request, loads the overdue tasks, maps each
 * emitted list to a count and pushes the count into the subject. An error pushes 0 instead of
 * terminating the subject, so the subject keeps serving later subscribers.
 */
package app.remote;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.PlaybackController;
import api.response.CreditEntry;
import app.request.OverdueCountRequest;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import api2.CorporateApi;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import io.reactivex.functions.Consumer;
import app.rx.ext.FlowableNotificationsKt;
import app.jalnevel.TaxCalendarType;

public final class OverdueCountRepository implements PlaybackController {
    private final CorporateApi api;
    /**
     * Holds the latest count and replays it to each new subscriber; this class never completes or
     * errors it.
     */
    private final BehaviorSubject<Integer> countSubject;
    /**
     * The subscription of the request in flight, replaced on each refresh so that only the latest
     * request feeds the subject.
     */
    private Disposable disposable;

    public OverdueCountRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        BehaviorSubject<Integer> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.countSubject = subject;
    }

    @Override
    public void refresh() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            // Disposing first cancels the older request, so a slow earlier response cannot
            // overwrite a newer count.
            disposable.dispose();
        }
        // Only the type is passed; the remaining arguments take their defaults.
        Observable response = CorporateApi.TaxCalendarTasksDefaults.getTaxCalendarTasks(
                this.api, TaxCalendarType.OVERDUE.getStringValue(),
                null, null, null, 14, null);
        Function1 missingCountMapper = MissingCountMapper.INSTANCE;
        Observable counts = response.map(o -> (Integer) missingCountMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(counts, "map(...)");
        Observable wrapped = FlowableNotificationsKt.wrap(counts);
        final CountUpdater countUpdater = new CountUpdater();
        Consumer onNext = o -> countUpdater.invoke((Integer) o);
        final ErrorHandler errorHandler = new ErrorHandler();
        // Storing this Disposable is what lets the next refresh cancel this request.
        this.disposable = wrapped.subscribe(onNext, o -> errorHandler.invoke((Throwable) o));
    }

    @Override
    public Observable<Integer> fetch(app.request.TaxCalendarTasksRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // hide() stops callers from casting the result back to a subject and pushing values into
        // it.
        Observable<Integer> counts = this.countSubject.hide();
        final SubscribeHandler subscribeHandler = new SubscribeHandler();

        // Every new subscriber starts a refresh, so two subscriptions in quick succession cancel
        // the first request in favour of the second. Beyond the replayed latest value, subscribers
        // see every count published by later refreshes.
        Observable<Integer> observable = counts.doOnSubscribe(o -> subscribeHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(observable, "doOnSubscribe(...)");
        return observable;
    }

    private final class CountUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
        CountUpdater() {
            super(1);
        }

        public final void publish(Integer it) {
            // Runs for each count emitted by the mapped api stream.
            OverdueCountRepository.this.countSubject.onNext(it);
        }

        @Override
        public Unit invoke(Integer obj) {
            publish(obj);
            return Unit.INSTANCE;
        }
    }

    // Counts the entries that lack a debt or a due date.
    static final class MissingCountMapper extends Lambda<Integer> implements Function1<List<CreditEntry>, Integer> {
        public static final MissingCountMapper INSTANCE = new MissingCountMapper();

        MissingCountMapper() {
            super(1);
        }

        @Override
        public final Integer invoke(List<CreditEntry> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            int size = list.size();
            ArrayList<CreditEntry> complete = new ArrayList<>();
            for (CreditEntry item : list) {
                if (item.getDebt() != null && item.getDueDate() != null) {
                    complete.add(item);
                }
            }
            // For example, 5 entries of which 3 have both fields set give 5 - 3 = 2, and an empty
            // list gives 0.
            return size - complete.size();
        }
    }

    /**
     * Bridges doOnSubscribe to refresh; the Disposable argument is ignored.
     */
    private final class SubscribeHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
        SubscribeHandler() {
            super(1);
        }

        public final void handle(Disposable it) {
            OverdueCountRepository.this.refresh();
        }

        @Override
        public Unit invoke(Disposable obj) {
            handle(obj);
            return Unit.INSTANCE;
        }
    }

    private final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        ErrorHandler() {
            super(1);
        }

        public final void handle(Throwable it) {
            // A failed load reads as zero, so subscribers cannot tell an error from a list with
            // nothing missing.
            OverdueCountRepository.this.countSubject.onNext(0);
        }

        @Override
        public Unit invoke(Throwable obj) {
            handle(obj);
            return Unit.INSTANCE;
        }
    }
}
