/*
 * Turns a number of seconds into a ticking Observable, which the presenter's countdown plugs in
 * through flatMapObservable. An interval source is cut to expiresIn + 1 ticks, and
 * RemainingSecondsMapper turns each tick index into the seconds still left.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Stateless, so the single INSTANCE is shared; super(1) gives the Kotlin lambda an arity of one.
 */
final class CountdownTicker extends Lambda<ObservableSource<? extends Long>> implements Function1<Long, ObservableSource<? extends Long>> {

    public static final CountdownTicker INSTANCE = new CountdownTicker();


    CountdownTicker() {
        super(1);
    }

    // Emits the remaining seconds once per second, from expiresIn down to zero.
    @Override
    public final ObservableSource<? extends Long> invoke(Long expiresIn) {
        Intrinsics.checkNotNullParameter(expiresIn, "expiresIn");
        // interval starts at 0 with no initial delay, so take(expiresIn + 1) yields ticks
        // 0..expiresIn. For expiresIn = 3 that is 0,1,2,3 and then completion.
        Observable<Long> take = Observable.interval(0, 1, TimeUnit.SECONDS).take(expiresIn + 1);
        final Function1<Long, Long> function1 = new RemainingSecondsMapper(expiresIn);
        return take.map(o -> mapSeconds(function1, o));
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava map callback and casts its result back to Long.
     */
    private static Long mapSeconds(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Long) $tmp0.invoke(p0);
    }
}
