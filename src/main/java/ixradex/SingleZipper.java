/*
 * Zips two or three Singles into one Single of a Pair or a Triple, keeping argument order in the
 * result.
 */
package ixradex;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class SingleZipper {

    public static final SingleZipper INSTANCE = new SingleZipper();

    private SingleZipper() {
    }

    public final <T, U> Single<Pair<T, U>> zipPair(SingleSource<T> s1, SingleSource<U> s2) {
        Intrinsics.checkParameterIsNotNull(s1, "s1");
        Intrinsics.checkParameterIsNotNull(s2, "s2");
        // Succeeds once both sources succeed; an error from either fails the zipped Single
        // instead.
        Single zipped = Single.zip(s1, s2, PairZipFunction.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun…n { t, u -> Pair(t, u) })");
        return zipped;
    }

    public final <T1, T2, T3> Single<Triple<T1, T2, T3>> zipTriple(SingleSource<T1> s1, SingleSource<T2> s2, SingleSource<T3> s3) {
        Intrinsics.checkParameterIsNotNull(s1, "s1");
        Intrinsics.checkParameterIsNotNull(s2, "s2");
        Intrinsics.checkParameterIsNotNull(s3, "s3");
        // Waits for all three sources; for results 1, "x" and true it yields Triple(1, "x", true),
        // and any single failure fails the whole result.
        Single zipped = Single.zip(s1, s2, s3, TripleZipFunction.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, F… -> Triple(t1, t2, t3) })");
        return zipped;
    }
}
