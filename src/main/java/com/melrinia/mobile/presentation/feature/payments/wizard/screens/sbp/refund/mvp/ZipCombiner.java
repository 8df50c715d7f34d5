/*
 * Zip combiner that casts the first value to Operation and the second to BigDecimal and returns
 * them as the Kotlin Pair that RefundHandler unpacks.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp;

import app.account.Operation;

import java.math.BigDecimal;

import kotlin.TuplesKt;

import io.reactivex.functions.BiFunction;

public final class ZipCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t, T2 u) {
        return (R) TuplesKt.to((Operation) t, (BigDecimal) u);
    }
}
