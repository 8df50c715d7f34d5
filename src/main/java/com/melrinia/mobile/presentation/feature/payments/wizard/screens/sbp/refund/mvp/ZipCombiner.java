package com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp;

import app.account.Operation;

import java.math.BigDecimal;

import kotlin.TuplesKt;

import rj0.c_2;

public final class ZipCombiner<T1, T2, R> implements c_2<T1, T2, R> {
    @Override
    public final R a(T1 t, T2 u) {
        return (R) TuplesKt.to((Operation) t, (BigDecimal) u);
    }
}
