/*
 * Packs four values into a Quadruple so that Single.zip can merge four results. R must match that
 * Quadruple type.
 */
package com.melrinia.mobile.presentation.feature.letters.info.mvp;

import io.reactivex.functions.Function4;
import app.tuple.Quadruple;

public final class QuadCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        return (R) new Quadruple<>(t1, t2, t3, t4);
    }
}
