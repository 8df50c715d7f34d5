/*
 * Tracks a timer value per document type, giving each type its own BehaviorSubject and running
 * request in maps keyed by the type string. onSearchQuery() starts a fetch for a type and replaces
 * the old one. send() hands out that type's subject and fetches on subscribe when no value has
 * arrived yet.
 */
package app.remote;

import api.SearchApi;
import api2.CorporateApi;
import app.request.TypeRequest;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SubscriptionTimerRepository implements SearchApi {
    
    private final CorporateApi api;
    
    /**
     * Subjects are created once per type and never removed, so later subscribers get that type's
     * last timer value.
     */
    private final Map<String, BehaviorSubject<Long>> subjects;
    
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
        // Disposing the earlier fetch keeps a stale response from overwriting a newer one.
        Disposable previous = disposables.get(docType);
        if (previous != null) {
            previous.dispose();
        }
        // The fetch is subscribed on the io scheduler, so values reach the subject from there;
        // errors are dropped and leave the subject empty, so the next send() subscription retries.
        Disposable disposable = api.getTimer(docType)
                .subscribeOn(Schedulers.io())
                .subscribe(value -> {
                    BehaviorSubject<Long> subject = subjects.get(docType);
                    if (subject != null) {
                        subject.onNext(value);
                    }
                }, error -> {
                    // errors are ignored
                });
        disposables.put(docType, disposable);
    }
    
    private final void ensureSubject(String docType) {
        if (!subjects.containsKey(docType)) {
            subjects.put(docType, BehaviorSubject.create());
        }
    }
    
    @Override
    public Observable<Long> send(TypeRequest request) {
        ensureSubject(request.getType());
        BehaviorSubject<Long> subject = subjects.get(request.getType());
        if (subject == null) {
            return Observable.just(0L);
        }
        // When the hook given to doOnSubscribe runs and subject.hasValue() is false, the timer for this type is
        // restarted.
        return subject.hide().doOnSubscribe(disposable -> {
            if (!subject.hasValue()) {
                onSearchQuery(request.getType());
            }
        });
    }
}
