package app.rx.ext;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

public final class MaybeSchedulersKt {
    /**
     * Subscribes on Schedulers.io() and delivers on oj0.a_2.a(). Keep observeOn last so results arrive
     * on that scheduler.
     */
    public static final <T> Maybe<T> ioToMain(Maybe<T> maybe) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Maybe<T> result = maybe.subscribeOn(Schedulers.io()).observeOn(oj0.a_2.a());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
