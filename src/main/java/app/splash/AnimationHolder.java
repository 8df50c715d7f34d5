package app.splash;

import android.animation.Animator;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;


/**
 * Listens to the splash animation that the screen plays and hands each of its callbacks on as an
 * AnimationEvent, so the presenter can wait for the animation's end.
 */
public final class AnimationHolder implements Animator.AnimatorListener {
    private final PublishSubject<AnimationEvent> events = PublishSubject.create();

    public enum AnimationEvent {
        ON_START,
        ON_END,
        ON_CANCEL,
        ON_REPEAT
    }

    /** The events from now on; none is replayed. */
    public final Observable<AnimationEvent> getEvents() {
        return events;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        events.onNext(AnimationEvent.ON_START);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        events.onNext(AnimationEvent.ON_END);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        events.onNext(AnimationEvent.ON_CANCEL);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        events.onNext(AnimationEvent.ON_REPEAT);
    }
}
