package app.remote;

import api.RefreshApi;
import api2.CorporateApi;
import app.request.TaxCalendarTasksRequest;
import app.rx.ext.FlowableNotificationsKt;
import lj0.q_2;
import app.jalnevel.TaxCalendarType;
import io.reactivex.disposables.Disposable;

/**
 * Publishes the unsent actual-task count to every observer through one shared subject; each
 * refresh replaces the previous request.
 */
public final class CountPollingRepository implements RefreshApi {
    
    private final CorporateApi api;
    
    private final nk0.a_2<Integer> countSubject;
    
    private Disposable subscription;
    
    public CountPollingRepository(CorporateApi api) {
        super();
        this.api = api;
        this.countSubject = nk0.a_2.U0();
    }
    
    @Override
    public void refresh() {
        // Disposing first means only the newest request can publish, so a slow earlier response
        // cannot overwrite a newer count.
        Disposable current = subscription;
        if (current != null) {
            current.dispose();
        }
        // Publishes the number of actual tasks without a sent date; on error publishes zero.
        q_2<Integer> counts = CorporateApi.TaxCalendarTasksDefaults.getTaxCalendarTasks(api, TaxCalendarType.ACTUAL.getStringValue(), null, null, null, 14, null)
                .h0(list -> UnsentCounter.INSTANCE.countUnsent(list));
        subscription = FlowableNotificationsKt.applySchedulers(counts)
                .v0(count -> countSubject.d(count), error -> countSubject.d(0));
    }
    
    @Override
    public q_2<Integer> fetch(TaxCalendarTasksRequest request) {
        // The hook given to K calls refresh(), which also cancels any request already running.
        return countSubject.o0().K(disposable -> refresh());
    }
}
