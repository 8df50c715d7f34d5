/*
 * Combines two Observables into a stream of Pairs holding the latest value of each.
 */
package ixradex;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LatestCombiner {

    public static final LatestCombiner INSTANCE = new LatestCombiner();

    private LatestCombiner() {
    }

    public final <T1, T2> Observable<Pair<T1, T2>> combineLatestPair(Observable<T1> source1, Observable<T2> source2) {
        Intrinsics.checkParameterIsNotNull(source1, "source1");
        Intrinsics.checkParameterIsNotNull(source2, "source2");
        // Emits nothing until both sources have emitted; after that, each emission from either
        // side yields a new pair, so "a" then 1 then "b" gives ("a",1) then ("b",1).
        Observable observable = Observable.combineLatest(source1, source2, LatestPairFunction.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest…> { t1, t2 -> t1 to t2 })");
        return observable;
    }
}
