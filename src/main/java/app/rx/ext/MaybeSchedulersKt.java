package app.rx.ext;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MaybeSchedulersKt {
    /**
     * Subscribes on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). Keep observeOn last so results arrive
     * on that scheduler.
     */
    public static final <T> Maybe<T> ioToMain(Maybe<T> maybe) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Maybe<T> result = maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
