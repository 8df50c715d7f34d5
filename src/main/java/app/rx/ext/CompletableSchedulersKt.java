package app.rx.ext;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CompletableSchedulersKt {
    /**
     * Subscribes on the scheduler from Schedulers.io() and delivers on AndroidSchedulers.mainThread(). observeOn must
     * stay last so results arrive on that scheduler.
     */
    public static final Completable ioToMain(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Completable result = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /** ioToMain under the name some callers use. */
    public static final Completable applySchedulers(Completable completable) {
        return ioToMain(completable);
    }
}
