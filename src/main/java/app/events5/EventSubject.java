package app.events5;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide channel of change events of one kind: one screen publishes (a letter was created, the notifications
 * changed ...), the screens that show the changed data listen through asObservable. Events are not replayed.
 */
public class EventSubject<T> {
    private final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public final void publish(T event) {
        subject.onNext(event);
    }

    public final void send(T event) {
        publish(event);
    }

    public final Observable<T> asObservable() {
        return subject.hide();
    }
}
