/*
 * Shared stateless function that packs three zipped Single results into a Kotlin Triple for
 * SingleZipper.zipTriple.
 */
package ixradex;

import io.reactivex.functions.Function3;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

final class TripleZipFunction<T1, T2, T3, R> implements Function3<T1, T2, T3, Triple<? extends T1, ? extends T2, ? extends T3>> {

    public static final TripleZipFunction INSTANCE = new TripleZipFunction();

    @Override
    public final Triple<T1, T2, T3> apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        // Any null input throws before the triple is built.
        return new Triple<>(t1, t2, t3);
    }
}
