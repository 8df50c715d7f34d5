package callbacks;

import android.util.Log;

/**
 * What a use case does with an error when its caller gives no handler: it is logged, so that RxJava does not
 * take it for an undelivered error.
 */
public final class DefaultErrorConsumer<T extends Throwable> implements rj0.g_2<T> {

    @Override
    public void accept(T error) {
        Log.w("UseCase", "Unhandled error", error);
    }
}
