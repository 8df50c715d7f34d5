package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import io.reactivex.functions.Function4;
import app.tuple.Quadruple;

// Combines the four zipped values into a Quadruple.
public final class ZipCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        // This cast is unchecked, so R must be a Quadruple of the four input types.
        return (R) new Quadruple<>(t1, t2, t3, t4);
    }
}
