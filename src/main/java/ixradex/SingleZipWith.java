/*
 * Zips one Single with another into a Single of a Pair.
 */
package ixradex;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SingleZipWith {

    public static final <T, U> Single<Pair<T, U>> zipWithPair(Single<T> $this$zipWith, SingleSource<U> other) {
        Intrinsics.checkParameterIsNotNull($this$zipWith, "$this$zipWith");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // The result succeeds only when both succeed, with the receiver's value first; an error
        // from either source becomes the result's error.
        Single zipped = $this$zipWith.zipWith(other, PairZipWithFunction.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "zipWith(other, BiFunction { t, u -> Pair(t, u) })");
        return zipped;
    }
}
