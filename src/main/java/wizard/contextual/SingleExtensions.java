package wizard.contextual;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Single helpers of the chat start: a Single that builds a pair with a blocking call inside (the
 * visitor with the push token fetched by blockingGet) is subscribed on the io scheduler, so that the
 * blocking call never runs on the caller's (main) thread.
 */
public final class SingleExtensions {
    private SingleExtensions() {
    }

    public static <A, B> Single<kotlin.Pair<A, B>> ofPairs(Single<kotlin.Pair<A, B>> pairs) {
        return pairs.subscribeOn(Schedulers.io());
    }
}
