package app.rx.ext;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SingleSchedulersKt {
    /**
     * Subscribes on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). Keep observeOn last so the result
     * arrives on that scheduler.
     */
    public static final <T> Single<T> ioToMain(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Single<T> result = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /** ioToMain under the names some callers use. */
    public static final <T> Single<T> applySchedulers(Single<T> single) {
        return ioToMain(single);
    }

    public static final <T> Single<T> toSingleScheduler(Single<T> single) {
        return ioToMain(single);
    }
}
