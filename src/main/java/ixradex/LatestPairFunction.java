/*
 * Shared stateless combiner that packs two latest values into a Kotlin Pair for LatestCombiner.
 */
package ixradex;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

final class LatestPairFunction<T1, T2, R> implements BiFunction<T1, T2, Pair<? extends T1, ? extends T2>> {

    public static final LatestPairFunction INSTANCE = new LatestPairFunction();

    @Override
    public final Pair<T1, T2> apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // Either value being null throws before the pair is built.
        return TuplesKt.to(t1, t2);
    }
}
