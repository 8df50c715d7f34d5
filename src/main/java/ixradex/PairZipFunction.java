/*
 * Shared stateless zipper that packs two Single results into a Kotlin Pair for
 * SingleZipper.zipPair.
 */
package ixradex;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class PairZipFunction implements BiFunction {

    public static final PairZipFunction INSTANCE = new PairZipFunction();

    @Override
    public final Pair apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        // Either value being null throws before the pair is built.
        return new Pair(t, u);
    }
}
