package callbacks;

import android.util.Log;
import io.reactivex.functions.Consumer;

/**
 * What a use case does with an error when its caller gives no handler: it is logged, so that RxJava does not
 * take it for an undelivered error.
 */
public final class DefaultErrorConsumer<T extends Throwable> implements Consumer<T> {

    @Override
    public void accept(T error) {
        Log.w("UseCase", "Unhandled error", error);
    }
}
