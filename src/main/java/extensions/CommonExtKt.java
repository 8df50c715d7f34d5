package extensions;

import io.reactivex.disposables.Disposable;

/**
 * Small helpers of the messenger code: the tag a class logs under, and a subscription that is left
 * to run to its end on its own.
 */
public final class CommonExtKt {
    private CommonExtKt() {
    }

    public static String logTag(Object owner) {
        return owner.getClass().getSimpleName();
    }

    /** The subscription belongs to no screen: nothing disposes it, it ends with its source. */
    public static void fireAndForget(Disposable subscription) {
    }
}
