package com.melrinia.mobile.presentation.feature.splash.mvp;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import io.reactivex.functions.BiFunction;

/**
 * Zipper that drops the first value and passes on the pair from the second source.
 */
public final class SplashPresenter$PairZipper<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        // u must be a Pair, or this cast throws. A new pair is built from its two components.
        Pair pair = (Pair) u;
        return TuplesKt.to(pair.getFirst(), pair.getSecond());
    }
}
