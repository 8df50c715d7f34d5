package app.remote;

import api.SearchApi;
import api2.CorporateApi;
import app.request.TypeRequest;
import java.util.LinkedHashMap;
import java.util.Map;
import lj0.q_2;
import io.reactivex.disposables.Disposable;

/**
 * Keyed by document type: each type has its own subject and at most one live timer subscription.
 */
public final class SubscriptionTimerRepository implements SearchApi {
    
    private final CorporateApi api;
    
    private final Map<String, nk0.a_2<Long>> subjects;
    
    private Map<String, Disposable> disposables;
    
    public SubscriptionTimerRepository(CorporateApi api) {
        super();
        this.api = api;
        this.subjects = new LinkedHashMap<>();
        this.disposables = new LinkedHashMap<>();
    }
    
    @Override
    public void onSearchQuery(String docType) {
        ensureSubject(docType);
        // Disposing the previous subscription first stops a type from receiving values from two
        // timers at once.
        Disposable previous = disposables.get(docType);
        if (previous != null) {
            previous.dispose();
        }
        Disposable disposable = api.getTimer(docType)
                .M(mk0.a_2.b())
                .a(value -> {
                    // The subject is looked up when a value arrives, so a missing entry drops the
                    // value.
                    nk0.a_2<Long> subject = subjects.get(docType);
                    if (subject != null) {
                        subject.d(value);
                    }
                }, error -> {
                    // errors are ignored
                });
        disposables.put(docType, disposable);
    }
    
    private final void ensureSubject(String docType) {
        // Creates the subject lazily, so observeTimer and onSearchQuery can run in either order.
        if (!subjects.containsKey(docType)) {
            subjects.put(docType, nk0.a_2.U0());
        }
    }
    
    @Override
    public q_2<Long> send(TypeRequest request) {
        ensureSubject(request.getType());
        nk0.a_2<Long> subject = subjects.get(request.getType());
        if (subject == null) {
            return q_2.f0(0L);
        }
        // When the hook given to K runs and subject.X0() is false, the timer for this type is
        // restarted.
        return subject.o0().K(disposable -> {
            if (!subject.X0()) {
                onSearchQuery(request.getType());
            }
        });
    }
}
