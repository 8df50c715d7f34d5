/*
 * Keeps a live count of unsent tax calendar tasks. refresh() fetches tasks from CorporateApi and
 * pushes the count into a BehaviorSubject. fetch() hands out that subject and starts a refresh
 * whenever someone subscribes. Each refresh disposes the previous subscription before starting, so
 * one fetch runs at a time.
 */
package app.remote;

import api.RefreshApi;
import api2.CorporateApi;
import app.request.TaxCalendarTasksRequest;
import app.rx.ext.FlowableNotificationsKt;
import app.jalnevel.TaxCalendarType;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class CountPollingRepository implements RefreshApi {
    
    private final CorporateApi api;
    
    /**
     * Holds the latest count and replays it to new subscribers; it never receives an error,
     * because failures become zero.
     */
    private final BehaviorSubject<Integer> countSubject;
    
    private Disposable subscription;
    
    public CountPollingRepository(CorporateApi api) {
        super();
        this.api = api;
        this.countSubject = BehaviorSubject.create();
    }
    
    @Override
    public void refresh() {
        // Disposing the older request keeps a late response from overwriting a newer count.
        Disposable current = subscription;
        if (current != null) {
            current.dispose();
        }
        // Publishes the number of actual tasks without a sent date; on error publishes zero.
        Observable<Integer> counts = CorporateApi.TaxCalendarTasksDefaults.getTaxCalendarTasks(api, TaxCalendarType.ACTUAL.getStringValue(), null, null, null, 14, null)
                .map(list -> UnsentCounter.INSTANCE.countUnsent(list));
        subscription = FlowableNotificationsKt.applySchedulers(counts)
                .subscribe(count -> countSubject.onNext(count), error -> countSubject.onNext(0));
    }
    
    @Override
    public Observable<Integer> fetch(TaxCalendarTasksRequest request) {
        // The hook given to doOnSubscribe calls refresh(), which also cancels any request already running.
        return countSubject.hide().doOnSubscribe(disposable -> refresh());
    }
}
